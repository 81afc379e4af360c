/*
 * Declares no methods; it only types the callback that a CardProvider receives.
 */
package app.module.api;

public abstract interface CardCallback
{
}
