package app.injection2;

/**
 * Has no members of its own. AppComponent extends this and overrides a() and b().
 */
public abstract class BaseComponent implements s9.b_2.d_2, w9.a_2 {}
