/*
 * Refresh component for the bottom edge that adds a no-more-data switch returning a boolean.
 */
package ui.refresh;

/**
 * 底部刷新组件
 */
public interface FooterComponent extends RefreshComponent {

    boolean setNoMoreData(boolean b);
}
