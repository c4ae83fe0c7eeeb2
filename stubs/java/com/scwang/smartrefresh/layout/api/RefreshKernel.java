// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what a header is handed to move
// the layout; no header here calls it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
