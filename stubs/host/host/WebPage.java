// Part of the WebView stand-in (ShadowWebEngine), not a browser: one loaded page. jsoup parses the
// page; Rhino runs its inline scripts and the scripts that the app evaluates, with a small document
// (getElementById, getElementsByTagName, and each element's id, tagName, value, textContent, onfocus,
// focus() and scrollIntoView()) over the page's elements. The form fields keep what a user types.
package host;

import org.jsoup.Jsoup;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.WrapFactory;

import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

final class WebPage {
    private final String url;
    private final Document document;
    private final ScriptableObject scope;

    WebPage(String url, String html, boolean javaScriptEnabled) {
        this.url = url;
        this.document = new Document(Jsoup.parse(html, url));
        Context cx = enter();
        try {
            scope = cx.initSafeStandardObjects();
            ScriptableObject.putProperty(scope, "window", scope);
            ScriptableObject.putProperty(scope, "document", Context.javaToJS(document, scope));
            if (javaScriptEnabled) {
                for (org.jsoup.nodes.Element script : document.page.select("script:not([src])")) {
                    try {
                        cx.evaluateString(scope, script.data(), url, 1, null);
                    } catch (RhinoException e) {
                        // as in a browser: the failing script stops, the page stays
                        System.err.println("web page " + url + ": " + e.details());
                    }
                }
            }
        } finally {
            Context.exit();
        }
    }

    String title() {
        return document.getTitle();
    }

    /** The script's value as JSON ("null" for undefined or a thrown error), as evaluateJavascript gives it. */
    String evaluate(String script) {
        Context cx = enter();
        try {
            Object value = cx.evaluateString(scope, script, url, 1, null);
            Object json = NativeJSON.stringify(cx, scope, value, null, null);
            return json instanceof CharSequence ? json.toString() : "null";
        } catch (RhinoException e) {
            return "null";
        } finally {
            Context.exit();
        }
    }

    void typeInto(String id, String text) {
        Element field = document.getElementById(id);
        if (field == null) throw new IllegalArgumentException("no field #" + id + " on " + url);
        enter();
        try {
            field.focus();
        } finally {
            Context.exit();
        }
        field.setValue(text);
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setLanguageVersion(Context.VERSION_ES6);
        cx.setInterpretedMode(true);
        WrapFactory strings = new WrapFactory();
        strings.setJavaPrimitiveWrap(false); // Java strings and numbers reach scripts as JavaScript ones
        cx.setWrapFactory(strings);
        return cx;
    }

    /** What the page's scripts see as document. */
    public static final class Document {
        final org.jsoup.nodes.Document page;
        /** The onfocus handlers that scripts set, by element. */
        final Map<org.jsoup.nodes.Element, Object> onfocus = new IdentityHashMap<>();

        Document(org.jsoup.nodes.Document page) {
            this.page = page;
        }

        public Element getElementById(String id) {
            org.jsoup.nodes.Element e = page.getElementById(id);
            return e == null ? null : new Element(this, e);
        }

        public Element[] getElementsByTagName(String tag) {
            return page.getElementsByTag(tag).stream().map(e -> new Element(this, e)).toArray(Element[]::new);
        }

        public String getTitle() {
            return page.title();
        }
    }

    /** An element of the page; a field's value is what the page set or a user typed. */
    public static final class Element {
        private final Document document;
        private final org.jsoup.nodes.Element e;

        Element(Document document, org.jsoup.nodes.Element e) {
            this.document = document;
            this.e = e;
        }

        public String getId() {
            return e.id();
        }

        public String getTagName() {
            return e.tagName().toUpperCase(Locale.ROOT);
        }

        public String getTextContent() {
            return e.wholeText();
        }

        public String getValue() {
            switch (e.tagName()) {
                case "textarea":
                    return e.wholeText();
                case "select": {
                    org.jsoup.nodes.Element chosen = e.selectFirst("option[selected]");
                    if (chosen == null) chosen = e.selectFirst("option");
                    return chosen == null ? "" : optionValue(chosen);
                }
                default:
                    return e.attr("value");
            }
        }

        public void setValue(String value) {
            switch (e.tagName()) {
                case "textarea":
                    e.text(value);
                    break;
                case "select":
                    for (org.jsoup.nodes.Element option : e.select("option")) {
                        if (optionValue(option).equals(value)) option.attr("selected", true);
                        else option.removeAttr("selected");
                    }
                    break;
                default:
                    e.attr("value", value);
            }
        }

        private static String optionValue(org.jsoup.nodes.Element option) {
            return option.hasAttr("value") ? option.attr("value") : option.text();
        }

        public Object getOnfocus() {
            return document.onfocus.get(e);
        }

        public void setOnfocus(Object handler) {
            document.onfocus.put(e, handler);
        }

        /** Focus: the element's onfocus handler runs, with the element as this. */
        public void focus() {
            Object handler = getOnfocus();
            if (handler instanceof Function) {
                Function f = (Function) handler;
                Scriptable scope = f.getParentScope();
                f.call(Context.getCurrentContext(), scope, (Scriptable) Context.javaToJS(this, scope), new Object[0]);
            }
        }

        /** Nothing to scroll: the stand-in lays nothing out. */
        public void scrollIntoView(Object alignToTop) {
        }
    }
}
