/*
 * Contract for turning a long cost value into displayable text.
 */
package cn.galsalor.basic.support;

public interface ITextFormatter {
    CharSequence formatText(long cost);
}
