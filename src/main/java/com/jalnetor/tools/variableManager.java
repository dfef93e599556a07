/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.jalnetor.tools;

public class variableManager {

}
