/*
 * Empty marker interface that WebAdapter implements.
 */
package web.adapter;

public interface WebAdapterHost {

}
