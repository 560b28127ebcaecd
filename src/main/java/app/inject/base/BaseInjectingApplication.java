/*
 * Adds nothing to InjectingApplication; subclasses inherit its one-time lazy injection.
 */
package app.inject.base;

import app.inject.InjectingApplication;

public abstract class BaseInjectingApplication extends InjectingApplication {
}
