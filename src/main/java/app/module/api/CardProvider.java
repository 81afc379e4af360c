/*
 * A LiveComponent that accepts a CardCallback through setCallback.
 */
package app.module.api;

import app.live.api.LiveComponent;

public abstract interface CardProvider extends LiveComponent
{
    void setCallback(CardCallback callback);
}
