/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.soldalix.job.mvp.model.api;

public class Api {
}
