/*
 * Holds two shared 16-byte static arrays; final fixes the references, not their contents.
 */
package app.util2;

public class Keys {

    public final static byte[] keyBytesA = new byte[16];
    public final static byte[] keyBytesB = new byte[16];


}
