/*
 * Appends one pair of samples to the graph's ring buffers and requests a redraw, with negative
 * values clamped to zero.
 */
package com.welritia.android.session;

import kotlin.ranges.RangesKt;

/** [FpsGraphView]에 적용되도록 [Runnable]을 구현하는 클래스 */
public final class SamplePushRunnable implements Runnable {
  public final FpsGraphView graph;
  public final float x;
  public final float y;

  @Override
  public final void run() {
    FpsGraphView graph = this.graph;

    graph.realValues[graph.head] = RangesKt.coerceAtLeast(x, 0.0f);
    graph.generatedValues[graph.head] = RangesKt.coerceAtLeast(y, 0.0f);

    int idx = graph.head;
    // The head wraps at capacity, so with capacity 60 a head of 59 moves to 0, while sampleCount
    // stops at capacity and counts filled slots.
    graph.head = (idx + 1) % graph.capacity;

    if (graph.sampleCount < graph.capacity) {
      graph.sampleCount = graph.sampleCount + 1;
    }

    graph.postInvalidateOnAnimation();
  }

  public SamplePushRunnable(FpsGraphView graph, float x, float y) {
    this.graph = graph;
    this.x = x;
    this.y = y;
  }
}
