/*
 * Builds a horizontal bar of four equal-width touch cells for phone, SMS, home and camera, and
 * lets the user drag the whole lock-screen container upward like a curtain. Each cell's touch
 * listener records its target number and passes events to handleTouch. handleTouch moves the
 * container by rewriting the margins of one shared layout params object. On release it either
 * animates the container off the top and opens the target, or bounces it back. The lifecycle
 * callbacks refresh the call and SMS badges from ScreenScale and restore the resting margins.
 * createViews must run before onResume or updateBadges, because those use the badge views.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrotia.goscreenlock.theme.greenglow.R;
import com.evrotia.goscreenlock.theme.greenglow.util.DisplayUtils;
import com.evrotia.goscreenlock.theme.greenglow.util.UnlockUtils;

public final class UnlockIconBar extends LinearLayout implements ViewCallbacks.ViewLifecycle,ViewCallbacks.BadgeListener {

    /**
     * Reused for every margin change of the container. It starts at full screen size with top
     * gravity.
     */
    FrameLayout.LayoutParams containerParams;
    GreenglowContainer container;
    ImageView phoneIcon;
    ImageView smsIcon;
    ImageView cameraIcon;
    ImageView lockIcon;
    /**
     * Target numbers match the dispatch in handleTouch: 1 phone, 2 sms, 3 home, 4 camera. Each
     * cell's listener overwrites this before calling handleTouch.
     */
    int selectedTarget = 2;
    TextView callCountView;
    TextView smsCountView;
    /**
     * Set during moves when the drag passes a quarter of the screen height, or on a fast upward
     * fling. It is read on release to choose between opening the target and bouncing back.
     */
    boolean swipeTriggered;
    /**
     * Raw screen Y of the finger at ACTION_DOWN, in pixels. Every later drag distance is measured
     * from this value.
     */
    float touchDownY;
    /**
     * Latest drag distance after clamping, so it is always zero or negative.
     */
    int swipeOffset;
    /**
     * Obtained lazily on the first touch and shared by all four cells. It is released in
     * onDestroy.
     */
    private VelocityTracker velocityTracker;

    public UnlockIconBar(Context context, GreenglowContainer container) {
        super(context);
        containerParams = new FrameLayout.LayoutParams(ScreenScale.screenWidth, ScreenScale.screenHeight, Gravity.TOP);
        setOrientation(LinearLayout.HORIZONTAL);
        this.container = container;
    }

    /**
     * Always returns true, so the cell consumes the gesture and keeps receiving its move and up
     * events. target is final because the animation listener reads it after the gesture ends.
     */
    public final boolean handleTouch(MotionEvent event, View tapbg, final int target) {

        if(velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        if(velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:

            // Highlights the pressed cell with translucent white and clears the trigger left over
            // from any earlier gesture.
            tapbg.setBackgroundColor(Color.parseColor("#19ffffff"));

            touchDownY = event.getRawY();
            swipeTriggered = false;
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:

            // Removes the highlight on both normal release and cancel.
            tapbg.setBackgroundColor(Color.parseColor("#00ffffff"));
            if(swipeTriggered) {
                // The animation starts at the current finger offset and ends one screen height
                // above, so the curtain continues from where the finger left it. For example, with
                // screenHeight 1920 and release at -600, it runs from -600 to -1920 in 240 ms.
                // Fill-after keeps the container off screen until onResume clears the animation.
                final TranslateAnimation curtainUpAnimation = new TranslateAnimation(0,0, event.getRawY() - touchDownY, -ScreenScale.screenHeight);
                curtainUpAnimation.setFillAfter(true);

                curtainUpAnimation.setDuration(240);
                curtainUpAnimation.setInterpolator(new LinearInterpolator());
                curtainUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if(target == 1) {
                            UnlockUtils.openTarget(getContext(), "phone");
                        } else if(target == 3) {
                            UnlockUtils.openTarget(getContext(), "home");
                        } else if(target == 2) {
                            UnlockUtils.openTarget(getContext(), "sms");
                        } else if(target == 4){
                            UnlockUtils.openTarget(getContext(), "camera");
                        }

                        // Resting bottom margin is the navigation bar height above JELLY_BEAN_MR2,
                        // and 0 otherwise.
                        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            containerParams.bottomMargin = DisplayUtils.navigationBarHeight();
                        } else {
                            containerParams.bottomMargin = 0;
                        }

                        // The status bar offset applies only when the screen is not full screen
                        // and landscape is locked.
                        if(!ScreenScale.isFullScreen && RootView.isLandscapeLocked) {
                            containerParams.topMargin = DisplayUtils.statusBarHeight;
                        } else {
                            containerParams.topMargin = 0;
                        }
                    }
                });

                container.startAnimation(curtainUpAnimation);
            } else {
                // The resting margins are applied first, so the container sits at rest in layout.
                // The bounce animation then draws it moving from the drag offset back to that rest
                // position.
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    containerParams.bottomMargin = DisplayUtils.navigationBarHeight();
                } else {
                    containerParams.bottomMargin = 0;
                }
                if(!ScreenScale.isFullScreen && RootView.isLandscapeLocked) {
                    containerParams.topMargin = DisplayUtils.statusBarHeight;
                } else {
                    containerParams.topMargin = 0;
                }
                container.setLayoutParams(containerParams);

                // If the finger ended at or below the down point, the drag has no upward offset,
                // so a fixed -60 dp start is used instead. For example, a plain tap bounces from
                // -60 dp to 0 over 900 ms.
                float curtainBackTranslate = event.getRawY() - touchDownY;
                if(curtainBackTranslate >= 0) {
                    curtainBackTranslate = Dimens.dpToPx(-60);
                }
                final TranslateAnimation curtainBackAnimation = new TranslateAnimation(0,0,curtainBackTranslate, 0);
                curtainBackAnimation.setFillAfter(true);
                curtainBackAnimation.setDuration(900);
                curtainBackAnimation.setInterpolator(new BounceInterpolator());

                container.startAnimation(curtainBackAnimation);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            // Clamped to zero so the curtain can only move up, never below its resting place.
            float curtainTranslate = event.getRawY() - touchDownY;
            if(curtainTranslate > 0) {
                curtainTranslate = 0;
            }

            swipeOffset = (int) curtainTranslate;

            // The threshold is a quarter of the screen height; with a height of 1920 that is 480
            // px, so a drag of -500 triggers. The vibration fires only on the step from
            // untriggered to triggered, and only when enabled. Moving back under the threshold
            // clears the trigger unless the fling check below sets it again.
            if(Math.abs(swipeOffset) >= ScreenScale.screenHeight/4) {
                if(!swipeTriggered && ScreenScale.vibrateEnabled) {
                    UnlockUtils.vibrate(getContext());
                }
                swipeTriggered =  true;
            } else {
                swipeTriggered = false;
            }
            if(velocityTracker != null) {
                // The argument 1000 makes the velocity pixels per second. A fling up faster than
                // 500, whose Y velocity is negative, while the curtain is above rest also sets the
                // trigger, whatever the distance.
                velocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) velocityTracker.getYVelocity();
                if(velocityY < -500 && curtainTranslate < 0) {
                    swipeTriggered = true;
                }
            }
            // Top and bottom margins move by opposite amounts, so the container shifts up without
            // changing height. For example, with offset -300 and a 50 px status bar, top becomes
            // -250 and bottom 250.
            if(!ScreenScale.isFullScreen && RootView.isLandscapeLocked) {
                containerParams.topMargin = (swipeOffset + DisplayUtils.statusBarHeight);
                containerParams.bottomMargin = (-swipeOffset - DisplayUtils.statusBarHeight);
            } else {
                containerParams.topMargin = swipeOffset;
                containerParams.bottomMargin = -swipeOffset;
            }
            container.setLayoutParams(containerParams);
            break;
        }
        return true;
    }

    @Override
    public final void createViews() {
        // Side length of each badge view and diameter of its circle, scaled from 36 by the height
        // scale.
        final int size = (int) (36*ScreenScale.heightScale);
        // This paint is shared by both badge views' onDraw.
        final Paint circleColor = new Paint();
        circleColor.setAntiAlias(true);
        circleColor.setStrokeWidth(5);
        circleColor.setStyle(Paint.Style.FILL);
        circleColor.setColor(Color.parseColor("#10ffd6"));

        //phone
        LinearLayout.LayoutParams phoneBarParams = new LinearLayout.LayoutParams(ScreenScale.screenWidth*1/4, (int)(80*ScreenScale.heightScale));
        phoneBarParams.gravity = Gravity.CENTER;
        FrameLayout phoneLayout = new FrameLayout(getContext());
        // Setting selectedTarget before handleTouch fixes which app this gesture opens.
        phoneLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                selectedTarget = 1;
                return handleTouch(event, view, selectedTarget);
            }
        });

        addView(phoneLayout, phoneBarParams);
        FrameLayout.LayoutParams phoneIconParams = new FrameLayout.LayoutParams((int)(58*ScreenScale.widthScale), (int)(44*ScreenScale.widthScale));
        phoneIconParams.gravity = Gravity.CENTER;
        phoneIcon = new ImageView(getContext());
        phoneIcon.setBackgroundResource(R.drawable.icon_phone);
        phoneLayout.addView(phoneIcon, phoneIconParams);

        // Pins the badge to the cell's top-right corner, inset by a scaled right margin.
        FrameLayout.LayoutParams callCountParams = new FrameLayout.LayoutParams(size, size);
        callCountParams.gravity = Gravity.TOP|Gravity.RIGHT;
        callCountParams.rightMargin = (int)(45*ScreenScale.widthScale);
        // Paints a filled circle the full size of the view, then lets TextView draw the count on
        // top of it.
        callCountView = new TextView(getContext()) {
            @Override
            protected final void onDraw(Canvas canvas) {
                canvas.drawCircle(this.getWidth()/2, this.getHeight()/2, size/2, circleColor);
                super.onDraw(canvas);
            }
        };
        // Makes sure onDraw runs, so the circle is painted.
        callCountView.setWillNotDraw(false);
        callCountView.setTextColor(Color.BLACK);
        callCountView.setGravity(Gravity.CENTER);
        // Placeholder text; onResume replaces it or hides the badge.
        callCountView.setText("0 ");
        callCountView.setTypeface(RootView.iconTypeface, Typeface.BOLD);
        callCountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*ScreenScale.heightScale);
        phoneLayout.addView(callCountView, callCountParams);

        // sms
        LinearLayout.LayoutParams smsBarParams = new LinearLayout.LayoutParams(ScreenScale.screenWidth*1/4, (int)(80*ScreenScale.heightScale));
        smsBarParams.gravity = Gravity.CENTER;
        FrameLayout smsLayout = new FrameLayout(getContext());
        smsLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                selectedTarget = 2;
                return handleTouch(event, view, selectedTarget);
            }
        });


        addView(smsLayout, smsBarParams);
        // Unlike the phone icon's scaled fixed size, this icon takes the size of its drawable.
        FrameLayout.LayoutParams smsIconParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        smsIconParams.gravity = Gravity.CENTER;
        smsIcon = new ImageView(getContext());
        smsIcon.setBackgroundResource(R.drawable.icon_sms);
        smsLayout.addView(smsIcon, smsIconParams);

        FrameLayout.LayoutParams smsCountParams = new FrameLayout.LayoutParams(size, size);
        smsCountParams.gravity = Gravity.TOP|Gravity.RIGHT;
        smsCountParams.rightMargin = (int)(50*ScreenScale.widthScale);
        smsCountView = new TextView(getContext()) {
            @Override
            protected final void onDraw(Canvas canvas) {
                canvas.drawCircle(this.getWidth()/2, this.getHeight()/2, size/2, circleColor);
                super.onDraw(canvas);
            }
        };
        smsCountView.setWillNotDraw(false);
        smsCountView.setTextColor(Color.BLACK);
        smsCountView.setGravity(Gravity.CENTER);
        smsCountView.setText("0 ");
        smsCountView.setTypeface(RootView.iconTypeface, Typeface.BOLD);
        smsCountView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 24*ScreenScale.heightScale);
        smsLayout.addView(smsCountView, smsCountParams);

        //Home
        LinearLayout.LayoutParams lockBarParams = new LinearLayout.LayoutParams(ScreenScale.screenWidth*1/4, (int)(80*ScreenScale.heightScale));
        lockBarParams.gravity = Gravity.CENTER;
        FrameLayout lockLayout = new FrameLayout(getContext());
        // Although it shows the lock icon, this cell's target 3 opens "home".
        lockLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                selectedTarget = 3;
                return handleTouch(event, view, selectedTarget);

            }
        });
        addView(lockLayout, lockBarParams);

        FrameLayout.LayoutParams lockIconParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lockIconParams.gravity = Gravity.CENTER;
        lockIcon = new ImageView(getContext());
        lockIcon.setImageResource(R.drawable.icon_lock);
        lockLayout.addView(lockIcon, lockIconParams);

        //Shortcut
        LinearLayout.LayoutParams cameraBarParams = new LinearLayout.LayoutParams(ScreenScale.screenWidth*1/4, (int)(80*ScreenScale.heightScale));
        cameraBarParams.gravity = Gravity.CENTER;
        FrameLayout cameraLayout = new FrameLayout(getContext());
        // Target 4 opens the camera.
        cameraLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                selectedTarget = 4;
                return handleTouch(event, view, selectedTarget);
            }
        });
        addView(cameraLayout, cameraBarParams);

        FrameLayout.LayoutParams cameraIconParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        cameraIconParams.gravity = Gravity.CENTER;
        cameraIcon = new ImageView(getContext());
        cameraIcon.setImageResource(R.drawable.icon_camera);
        cameraLayout.addView(cameraIcon, cameraIconParams);
    }

    @Override
    public final void onResume() {
          Log.e("dly", " UNlock onResume mGreenglowContainerParams.topMargin : " + containerParams.topMargin);
        // A badge is shown only for a positive count; a count of zero or less hides it with GONE
        // so it takes no space.
        if(ScreenScale.callCount > 0) {
            callCountView.setText(ScreenScale.callCount + "");
            callCountView.setVisibility(View.VISIBLE);
        } else {
            callCountView.setVisibility(View.GONE);
        }
        if(ScreenScale.smsCount > 0) {
            smsCountView.setText(ScreenScale.smsCount + "");
            smsCountView.setVisibility(View.VISIBLE);
        } else {
            smsCountView.setVisibility(View.GONE);
        }

        // Drops the fill-after transform left by either animation, so the container draws at its
        // layout position again. Before ICE_CREAM_SANDWICH an explicit invalidate forces that
        // redraw.
        container.clearAnimation();
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            container.invalidate();
        }

    }
    @Override
    public final void onPause() {
        // Puts the container back at its resting margins so it is not left at a dragged offset.
        // When the status bar condition is false, the top margin keeps its last value.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            containerParams.bottomMargin = DisplayUtils.navigationBarHeight();
        } else {
            containerParams.bottomMargin = 0;
        }
        if(!ScreenScale.isFullScreen && RootView.isLandscapeLocked) {
            containerParams.topMargin = DisplayUtils.statusBarHeight;
        }
        container.setLayoutParams(containerParams);
    }

    @Override
    public final void onDestroy() {
        // Returns the tracker to the pool and nulls the field, so a later touch obtains a fresh
        // one.
        if(velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        removeAllViews();

    }

    @Override
    public final void updateBadges(Bundle data) {
        String type = data.getString("type");
        if (type.equals("call")) {
            if (ScreenScale.callCount > 0) {
                callCountView.setText(ScreenScale.callCount + "");
                callCountView.setVisibility(View.VISIBLE);
            }
        }
        if (type.equals("sms")) {
            if (ScreenScale.smsCount > 0) {
                smsCountView.setText(ScreenScale.smsCount + "");
                smsCountView.setVisibility(View.VISIBLE);
            }
        }
    }
}
