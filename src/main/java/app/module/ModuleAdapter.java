/*
 * Implements CardProvider by keeping the CardCallback it is given. The lifecycle hooks do nothing,
 * and nothing here calls the stored callback.
 */
package app.module;

import android.content.Context;

import app.module.api.CardCallback;
import app.module.api.CardProvider;

public class ModuleAdapter implements CardProvider
{
    public CardCallback callback;


    @Override
    public void setCallback(CardCallback card)
    {
        this.callback = card;
    }

    @Override
    public void onCreate(Context host)
    {

    }

    @Override
    public void onDestroy()
    {

    }

}
