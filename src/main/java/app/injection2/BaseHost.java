package app.injection2;

/**
 * Has no members of its own; it only combines the t9 and w9 interfaces.
 */
public abstract class BaseHost implements t9.a_2.a_3, t9.c_2.c_3, w9.a_2 {}
