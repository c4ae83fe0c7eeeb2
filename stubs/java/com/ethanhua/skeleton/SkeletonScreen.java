// Stand-in for the Skeleton library (com.ethanhua.skeleton), which no registry here serves: a
// placeholder layout shown in a view's place until the data arrives.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    SkeletonScreen show();

    void hide();
}
