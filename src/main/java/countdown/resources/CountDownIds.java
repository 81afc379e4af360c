/*
 * Maps ten names to int constants whose values run consecutively from 2131623936 to 2131623945 in
 * alphabetical name order; none equals any value in ViewIds, and as compile-time constants they
 * are copied into any class that reads them.
 */
package countdown.resources;

public final class CountDownIds {

    /**
     * The count_down names sort as five, four, one, three, two, so their values follow spelling,
     * not the count: five is the smallest of the five and two the largest.
     */
    public static final int count_down_five = 2131623936;
    
    public static final int count_down_four = 2131623937;
    
    public static final int count_down_one = 2131623938;
    
    public static final int count_down_three = 2131623939;
    
    public static final int count_down_two = 2131623940;
    
    public static final int per_pixel_fragment_shader = 2131623941;
    
    public static final int per_pixel_fragment_shader_oes = 2131623942;
    
    public static final int per_pixel_vertex_shader = 2131623943;
    
    public static final int rectangle = 2131623944;
    
    public static final int sphere = 2131623945;
}
