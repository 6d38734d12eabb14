package com.fr.script;

/**
 * Stand-in for the formula engine, which is not part of this web layer: it computes nothing.
 */
public class Calculator {
}
