package app.webbridge;

public interface Marker {
    // Marker interface
}
