/*
 * Declares an empty final class with no fields or methods.
 */
package com.cylavio.multitypeadapter;

public final class R$id {
}
