/*
 * Declares DebugPanel as a LoginFragment subclass that adds no members of its own.
 */
package app.debug.menu.panel;

import app.login.view.LoginFragment;

public class DebugPanel extends LoginFragment {}
