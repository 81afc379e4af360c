package app.sytato.core;

/**
 * The room module that the link-mic service holds as its current link-mic owner: registered with
 * SytaToApi.setSytaToCallback and cleared (null) once a close request of the link-mic switch fails.
 */
public interface SytaToCallback {
}
