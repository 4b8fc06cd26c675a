// Stand-in for VAP's IFetchResource (io.github.tencent:vap): the app supplies images and texts
// for an animation's slots. Java, so Kotlin implementers may type the list and the results as
// their callers do.
package com.tencent.qgame.animplayer.inter;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.mix.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IFetchResource {
    void fetchImage(Resource resource, Function1<Bitmap, Unit> result);

    void fetchText(Resource resource, Function1<String, Unit> result);

    void releaseResource(List<Resource> resources);
}
