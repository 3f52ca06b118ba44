package app.injection2;

/**
 * Has no members of its own; concrete subclasses must supply injectInto.
 */
public abstract class BaseAppInjector implements ApplicationInjector, t9.c_2.a_2, w9.a_2 {}
