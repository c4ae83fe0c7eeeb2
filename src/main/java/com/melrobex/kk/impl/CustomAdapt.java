package com.melrobex.kk.impl;

/**
 * A screen implements this to choose its own adaptation base and design size.
 */
public interface CustomAdapt {

    //是否按照宽度进行等比例适配 (为了保证在高宽比不同的屏幕上也能正常适配, 所以只能在宽度和高度之中选择一个作为基准进行适配)
    boolean isBaseOnWidth();

    //设计图中的尺寸
    float getSizeInDp();
}
