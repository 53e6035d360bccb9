package logapi;

/**
 * A named logger that records events: record adds one, recordWithLabel adds one for a label.
 */
public interface LoggerMarker {
    void record();

    void recordWithLabel(String label);

    String getName();
}
