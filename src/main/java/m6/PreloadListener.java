package m6;

/**
 * Declares no methods, so an implementation has nothing to provide.
 */
public interface PreloadListener {
}
