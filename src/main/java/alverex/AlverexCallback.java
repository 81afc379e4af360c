package alverex;

public interface AlverexCallback {

    /**
     * @param code  error code, 0 for success
     * @param idOne  id
     * @param idTwo other id
     */
    public void onResult(int code,String idOne,String idTwo);
}
