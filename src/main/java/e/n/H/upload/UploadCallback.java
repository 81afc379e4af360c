package e.n.H.upload;

/**
 * 上传回调接口
 */
public interface UploadCallback {
    /**
     * 上传完成回调
     * @param success 上传是否成功
     */
    void onUploadFinished(boolean success);
}
