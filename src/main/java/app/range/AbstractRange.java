/*
 * Empty abstract base that Range implementations can extend.
 */
package app.range;

public abstract class AbstractRange implements Range {

}
