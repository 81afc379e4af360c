package app.live.biz.startliveapi.model;

/**
 * Parameters of the prepare request.
 */
public class PrepareParams {
    public int roomType;
    public String machine;
}
