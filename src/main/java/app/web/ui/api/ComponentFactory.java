/*
 * Creates a component model from a web adapter supplied by the caller.
 */
package app.web.ui.api;

import web.adapter.WebAdapter;

public interface ComponentFactory {
    ComponentModel create(WebAdapter adapter);
}
