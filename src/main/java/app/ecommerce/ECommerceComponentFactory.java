/*
 * Each build call returns a new ECommerceComponentImpl, with no dependencies set on it.
 */
package app.ecommerce;

import com.tencent.ilive.uicomponent.ecommercecomponent.ECommerceComponentImpl;

import app.builder.ComponentBuilder;

public class ECommerceComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        return new ECommerceComponentImpl();
    }

}
