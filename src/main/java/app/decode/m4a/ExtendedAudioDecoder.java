/*
 * Extends the decoder contract with file-to-PCM transcoding, buffer transcoding, metadata lookup
 * and channel count.
 */
package app.decode.m4a;

public interface ExtendedAudioDecoder extends AudioDecoder {
    int transcode(String encryptAudioFilePath, String outputPCMFilePath);

    int transcodeBuffer(byte[] encryptedBuffer, byte[] decryptedBlockBuffer, int decryptedBufferSize, int decryptedBlockBufferSize);

    M4aInfo getMetadata();

    int getChannelCount();
}
