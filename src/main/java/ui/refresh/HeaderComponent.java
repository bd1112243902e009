package ui.refresh;

/**
 * 头部刷新组件
 */
public interface HeaderComponent extends RefreshComponent {
}
