package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Component, written from how the screens call it: a component of a
 * form, whose events go to that form.
 */
public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
