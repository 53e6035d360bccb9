package app.json;

/** One query parameter of an ApiClient request. */
public class QueryParam {
    public final String name;
    public final String value;

    public QueryParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
