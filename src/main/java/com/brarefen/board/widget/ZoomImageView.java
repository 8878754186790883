package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 支持缩放、拖动的ImageView
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * Both limits bound scaleFactor, which is the absolute matrix scale and includes the
     * fit-to-view scale set by centerImage, not a multiple of it. A fit scale outside them widens
     * the range to it, so a pinch starts from the fitted image without a jump.
     */
    private static final float MAX_SCALE = 5.0f;
    private static final float MIN_SCALE = 0.5f;
    private Matrix matrix = new Matrix();
    /**
     * Kept equal to the matrix X scale by centerImage, onScale and setMatrix, so the pinch limits
     * work on the real on-screen scale.
     */
    private float scaleFactor = 1.0f;
    private float fitScale = 1.0f;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    private boolean isDragging = false;
    private float lastX;
    private float lastY;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float[] matrixValues = new float[9];
    private RectF imageRect = new RectF();
    private boolean zoomEnabled = true;
    private boolean dragEnabled = true;
    // Store original image dimensions
    private float originalWidth;
    private float originalHeight;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * The image matrix only takes effect with ScaleType.MATRIX; under any other scale type the
     * view lays the drawable out itself.
     */
    private void init(Context context) {
        // 设置支持缩放的ImageView
        setScaleType(ImageView.ScaleType.MATRIX);

        // 创建手势检测器
        scaleGestureDetector = new ScaleGestureDetector(context, new ZoomScaleListener());
        gestureDetector = new GestureDetector(context, new ZoomGestureListener());
    }

    // Returns a copy of the current matrix
    public Matrix getCurrentMatrix() {
        // Returns a copy, so callers cannot change the view's matrix without going through
        // setMatrix.
        return new Matrix(matrix);
    }

    // Returns the current scale factor
    public float getScaleFactor() {
        return scaleFactor;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Posted so the new width and height are final before centering. centerImage does nothing
        // while the view size is zero, so this also centers an image set before the first layout.
        if (changed) {
            // 布局变化时使图片居中
            post(new Runnable() {
                @Override
                public void run() {
                    centerImage();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With both features off, the detectors are never fed and default ImageView handling
        // applies.
        if (!zoomEnabled && !dragEnabled) {
            return super.onTouchEvent(event);
        }

        // 处理缩放手势
        scaleGestureDetector.onTouchEvent(event);
        // 处理拖动和点击手势
        gestureDetector.onTouchEvent(event);

        // Runs after both detectors have seen the event, so isInProgress already reflects a pinch
        // that starts or ends on this event.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down that arrives while a pinch is under way does not move the drag anchor.
                if (!scaleGestureDetector.isInProgress()) {
                    lastX = event.getX();
                    lastY = event.getY();
                    activePointerId = event.getPointerId(0);
                    isDragging = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleGestureDetector.isInProgress()) {
                    if (dragEnabled) {
                        final int pointerIndex = event.findPointerIndex(activePointerId);
                        // The tracked pointer is not in this event, so the move is consumed
                        // without panning.
                        if (pointerIndex < 0) {
                            return true;
                        }

                        float currentX = event.getX(pointerIndex);
                        float currentY = event.getY(pointerIndex);

                        // The distance is from the previous MOVE, not from the down point.
                        // Example: a move of (3, 4) is 5 px, which is not above the threshold, so
                        // nothing pans.
                        float deltaX = currentX - lastX;
                        float deltaY = currentY - lastY;

                        // 只有当移动距离大于阈值时才认为是拖动操作
                        if (Math.sqrt(deltaX * deltaX + deltaY * deltaY) > 5) {
                            isDragging = true;

                            // 移动整个图片
                            matrix.postTranslate(deltaX, deltaY);
                            setImageMatrix(matrix);

                            // 检查边界，防止图片移出屏幕可见区域
                            checkBounds();
                        }

                        // The anchor advances even when the step was under the threshold.
                        lastX = currentX;
                        lastY = currentY;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                isDragging = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Index of the pointer that is lifting, taken from the action bits.
                final int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                // If the tracked finger lifts, tracking moves to whichever of the first two
                // pointers remains, so panning continues without a jump.
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                } else {
                    // The tracked finger stays down; moves during a pinch did not advance its
                    // anchor, so it is taken afresh here.
                    final int activeIndex = event.findPointerIndex(activePointerId);
                    lastX = event.getX(activeIndex);
                    lastY = event.getY(activeIndex);
                }
                break;
        }
        // Every event is consumed while zoom or drag is enabled, so parents never see these
        // touches.
        return true;
    }

    /**
     * 缩放监听器
     */
    private class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!zoomEnabled) {
                return false;
            }

            float scale = detector.getScaleFactor();
            float prevScale = scaleFactor;
            // Example: prevScale 4.0 with a detector factor of 1.5 gives 6.0, which is clamped to
            // 5.0.
            scaleFactor *= scale;

            // 限制缩放范围
            float minScale = Math.min(MIN_SCALE, fitScale);
            float maxScale = Math.max(MAX_SCALE, fitScale);
            if (scaleFactor < minScale) {
                scaleFactor = minScale;
            } else if (scaleFactor > maxScale) {
                scaleFactor = maxScale;
            }

            // 以缩放中心为基准
            float scaleCenterX = detector.getFocusX();
            float scaleCenterY = detector.getFocusY();

            // Applies only the clamped change. In the example above, 5.0 / 4.0 = 1.25 is applied
            // about the pinch focus.
            matrix.postScale(scaleFactor / prevScale, scaleFactor / prevScale, scaleCenterX, scaleCenterY);

            setImageMatrix(matrix);

            // 检查边界，防止图片移出屏幕可见区域
            checkBounds();

            return true;
        }
    }

    /**
     * 手势监听器
     */
    private class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true here is what lets GestureDetector go on to report the double tap.
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // 双击重置缩放或放大
            if (!zoomEnabled) {
                return false;
            }

            // Any scale above MIN_SCALE resets to the fitted view. At or below it a double tap
            // doubles the scale about the tap point.
            if (scaleFactor > MIN_SCALE) {
                resetMatrix();
            } else {
                scaleFactor *= 2.0f;
                matrix.postScale(2.0f, 2.0f, e.getX(), e.getY());
                setImageMatrix(matrix);
                // 检查边界，防止图片移出屏幕可见区域
                checkBounds();
            }
            return true;
        }
    }

    /**
     * 重置缩放和位置
     */
    public void resetMatrix() {
        // If there is no drawable or the view has no size yet, the matrix is left as identity with
        // scaleFactor 1.
        matrix.reset();
        scaleFactor = 1.0f;

        // 使图片居中
        centerImage();
    }

    /**
     * 设置可缩放状态
     *
     * @param enabled 是否可缩放
     */
    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    /**
     * 设置可拖动状态
     *
     * @param enabled 是否可拖动
     */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /**
     * Set the matrix directly
     */
    public void setMatrix(Matrix newMatrix) {
        // Values are copied, so later changes to newMatrix do not affect the view.
        this.matrix.set(newMatrix);
        setImageMatrix(this.matrix);

        // Update scale factor
        newMatrix.getValues(matrixValues);
        // Only the X scale entry is read into scaleFactor.
        scaleFactor = matrixValues[Matrix.MSCALE_X];
    }

    // Override these methods to store original dimensions
    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A null bitmap keeps the previous stored size and matrix.
        if (bm != null) {
            originalWidth = bm.getWidth();
            originalHeight = bm.getHeight();
            resetMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            originalWidth = drawable.getIntrinsicWidth();
            originalHeight = drawable.getIntrinsicHeight();
            // A layout's image is set by the super constructor before the fields exist; the first
            // layout centers it.
            if (matrix != null) {
                resetMatrix();
            }
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // The drawable size is read on a later pass through the message queue, after the resource
        // has been set.
        post(new Runnable() {
            @Override
            public void run() {
                if (getDrawable() != null) {
                    originalWidth = getDrawable().getIntrinsicWidth();
                    originalHeight = getDrawable().getIntrinsicHeight();
                    resetMatrix();
                }
            }
        });
    }

    /**
     * Center the image in the view
     */
    private void centerImage() {
        if (getDrawable() == null) return;

        // Uses the size stored by the setters, not the drawable's current bounds.
        float drawableWidth = originalWidth;
        float drawableHeight = originalHeight;

        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // Skip if view size not initialized
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }

        // Calculate scale to fit the image
        float scaleX = viewWidth / drawableWidth;
        float scaleY = viewHeight / drawableHeight;
        // The smaller ratio makes the whole image fit. Example: a 1000x800 view with a 2000x1000
        // image gives 0.5 against 0.8, so scale is 0.5 and dy = (800 - 500) / 2 = 150.
        float scale = Math.min(scaleX, scaleY);

        scaleFactor = scale;
        fitScale = scale;
        matrix.setScale(scale, scale);

        // Center the image
        float dx = (viewWidth - drawableWidth * scale) / 2;
        float dy = (viewHeight - drawableHeight * scale) / 2;
        matrix.postTranslate(dx, dy);

        setImageMatrix(matrix);
    }

    /**
     * 检查边界，防止图片移出屏幕可见区域
     */
    private void checkBounds() {
        if (getDrawable() == null) {
            return;
        }

        // Calculate bounds of the transformed image
        imageRect.set(0, 0, originalWidth, originalHeight);
        // This gives the image's on-screen rectangle under the current matrix.
        matrix.mapRect(imageRect);

        float deltaX = 0, deltaY = 0;
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // If the image dimensions are smaller than the view
        if (imageRect.width() <= viewWidth) {
            // An image narrower than the view is centered. Example: view 1000, image 800 at left
            // 50 gives deltaX = 100 - 50 = 50.
            deltaX = (viewWidth - imageRect.width()) / 2 - imageRect.left;
        } else {
            // An image wider than the view is shifted only to close a gap at an edge, so it never
            // shows empty space beside it.
            if (imageRect.left > 0) {
                deltaX = -imageRect.left;
            } else if (imageRect.right < viewWidth) {
                deltaX = viewWidth - imageRect.right;
            }
        }

        // If the image dimensions are smaller than the view
        if (imageRect.height() <= viewHeight) {
            deltaY = (viewHeight - imageRect.height()) / 2 - imageRect.top;
        } else {
            if (imageRect.top > 0) {
                deltaY = -imageRect.top;
            } else if (imageRect.bottom < viewHeight) {
                deltaY = viewHeight - imageRect.bottom;
            }
        }

        // Apply translation to keep image centered or within bounds
        if (deltaX != 0 || deltaY != 0) {
            // The translation is posted after the scale or pan, so it corrects the final position.
            matrix.postTranslate(deltaX, deltaY);
            setImageMatrix(matrix);
        }
    }
}
