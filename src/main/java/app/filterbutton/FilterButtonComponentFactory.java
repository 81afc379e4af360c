/*
 * Each build call creates a new FilterButtonComponentImpl and returns it without injecting
 * anything; the constructor is empty.
 */
package app.filterbutton;

import com.tencent.ilive.filterbuttoncomponent.FilterButtonComponentImpl;

import app.builder.ComponentBuilder;

public class FilterButtonComponentFactory extends ComponentBuilder {

    public FilterButtonComponentFactory() {
    }

    @Override
    public Object build() {
        return new FilterButtonComponentImpl();
    }
}
