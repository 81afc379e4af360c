/*
 * Supplies an integer order for whatever implements it.
 */
package app.filter.item;

public interface IndexProvider {

    int getOrder();
}
