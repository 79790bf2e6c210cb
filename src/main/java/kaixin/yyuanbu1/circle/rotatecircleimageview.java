/*
 * Draws a bitmap clipped to a circle and, while rotation is on, turns it a little on each frame.
 * Attributes read at construction pick the source image, background colour, border width, speed,
 * direction and whether it starts rotating. onMeasure scales the source into image, and onDraw
 * passes it to qgetcirclebitmap, which masks and rotates it on a reused offscreen buffer. onDraw
 * then reposts an invalidate every 16 ms for as long as the rotate flag stays set, and
 * bstartrotate and bstoprotate flip that flag.
 */
package kaixin.yyuanbu1.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import kaixin.yyuanbu1.R;
import kaixin.yyuanbu1.utils.XqDensityUtil;

public class rotatecircleimageview extends View implements View.OnClickListener {
    private Bitmap Xqtempimage = null;
    private int Xqrotate_fx = 0;//旋转的方向：0：顺时针，非0是逆时针
    private float  Xqrotatesd= 0.8f;//旋转的速度
    private boolean Xqisrotate = false;//是否旋转
    private int Xqbkwidth;
    private Paint qpaint;
    private Paint Xqbitmappaint;
    private Canvas Xqbcanvas;
    private Bitmap qbitmap;
    private Bitmap image;
    TextView mLoadingText;
    private int image_id = 0;
    private String mfilepath = null;
    private boolean Xqiscreatebitmap = false;
    private PorterDuffXfermode pdf;
    /**
     * Created with the constructing thread's looper, which for an inflated view is the main
     * thread, so the posted invalidate runs there.
     */
    private Handler handler = new Handler();
    private Runnable Xqrunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };
    Context mcontext;
    public void qsetroteiamge(String filepath){
        this.mfilepath = filepath;
    }
    public rotatecircleimageview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public rotatecircleimageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Xqinitdata(context,attrs,defStyleAttr);
        this.setOnClickListener(this);
        mcontext = context;
    }

    private void Xqinitdata(Context context, AttributeSet attrs, int defStyleAttr) {
        qpaint = new Paint();
        qpaint.setAntiAlias(true);//设置抗锯齿
        qpaint.setDither(true);//设置抖动

        // Values not set in the XML fall back to the defaults given here: black paint, the
        // rotateiamgeview drawable, a border converted from 0 dp, speed 0.8, clockwise and not
        // rotating. recycle returns the TypedArray and must come after the last read.
        TypedArray typedarray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.rotatecircleimageview,defStyleAttr,0);
        qpaint.setColor(typedarray.getColor(R.styleable.rotatecircleimageview_rc_background_color, Color.BLACK));//设置背景的画笔
        Xqtempimage = BitmapFactory.decodeResource(getResources(), typedarray.getResourceId(R.styleable.rotatecircleimageview_rc_image, R.drawable.rotateiamgeview));//设置背景图片
        Xqbkwidth = typedarray.getDimensionPixelSize(R.styleable.rotatecircleimageview_rc_border_width, XqDensityUtil.dip2px(context,0.0f));//图片部分的border宽度
        Xqrotatesd = typedarray.getFloat(R.styleable.rotatecircleimageview_rc_rotate_speed,0.8f);//旋转的速度
        Xqrotate_fx = typedarray.getInt(R.styleable.rotatecircleimageview_rc_rotate_direction, 0 );//旋转的方向
        Xqisrotate = typedarray.getBoolean(R.styleable.rotatecircleimageview_rc_is_rotate, false );//是否旋转
        typedarray.recycle();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);//调用父类的方法
        int Xqiwidth_mode = MeasureSpec.getMode(widthMeasureSpec);
        int Xqiwidth = MeasureSpec.getSize(widthMeasureSpec);
        int Xqiheight_mode = MeasureSpec.getMode(heightMeasureSpec);
        int Xqiheight = MeasureSpec.getSize(heightMeasureSpec);
        // With an exact width of 300 px the image side is 200 px (two thirds); otherwise the side
        // is the source bitmap's own width and the view wraps it plus padding.
        int Xqiset_width = Xqiwidth*2/3;
         int mwidth;
         int  mheight;
        if(Xqiwidth_mode == MeasureSpec.EXACTLY){//明确指定宽度
            mwidth = Xqiwidth;
        }else{
            Xqiset_width = Xqtempimage.getWidth();
            mwidth = getPaddingLeft() + Xqiset_width + getPaddingRight();
        }
        if(Xqiheight_mode == MeasureSpec.EXACTLY){//明确指定高度
            mheight = Xqiheight;
        }else{
            mheight = getPaddingTop()+getPaddingBottom() + Xqiset_width;
        }
        // Sources wider than tall are squashed to a square of side minus border, while others keep
        // their aspect ratio. For example, a 100x150 source at side 200 with no border becomes
        // 200x300, and the square buffer later keeps only its top 200x200.
        if((Xqtempimage.getHeight() < Xqtempimage.getWidth())){
            image = Bitmap.createScaledBitmap(Xqtempimage, Xqiset_width-Xqbkwidth, Xqiset_width-Xqbkwidth,false);
        }else{
            Log.e("lhy","1003");
            image = Bitmap.createScaledBitmap(Xqtempimage, Xqiset_width-Xqbkwidth, (int) (Xqtempimage.getHeight()/((float)Xqtempimage.getWidth()/Xqiset_width)-Xqbkwidth),false);
        }
        setMeasuredDimension(mwidth,mheight);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The buffer is square, so both offsets use the image width to centre it. The rotation
        // step passed in is 0 when not rotating, which leaves the accumulated angle unchanged.
        canvas.drawBitmap(qgetcirclebitmap(image, image.getWidth(),Xqisrotate ? Xqrotatesd : 0),getWidth()/2-image.getWidth()/2,getHeight()/2-image.getWidth()/2,qpaint);
        if(Xqisrotate){
            // Each frame schedules the next one; once bstoprotate clears the flag, the next onDraw
            // posts nothing and the animation stops after that frame.
            handler.postDelayed(Xqrunnable,16);
        }
    }

    private Bitmap qgetcirclebitmap(Bitmap mbitmap, int Xqwidth,float Xqrotate) {//获得一个裁剪后的图片
        // The buffer and the circle mask are made on the first call and again whenever the width
        // changes.
        if(!Xqiscreatebitmap || qbitmap.getWidth() != Xqwidth){
            Xqbitmappaint = new Paint();
            Xqbitmappaint.setAntiAlias(true);//设置抗锯齿
            Xqbitmappaint.setDither(true);//设置抖动
            qbitmap = Bitmap.createBitmap(Xqwidth,Xqwidth, Bitmap.Config.ARGB_8888);//合成一个与当前图片相同大小的
            Xqiscreatebitmap = true;
            Xqbcanvas = new Canvas(qbitmap);//新建一个画布
            Xqbcanvas.drawCircle(Xqwidth/2,Xqwidth/2,Xqwidth/2,Xqbitmappaint);//画一个圆
            pdf = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        }
        // With SRC_IN the image is kept only where the buffer already has pixels, that is inside
        // the circle drawn above, which gives the round crop.
        Xqbitmappaint.setXfermode(pdf);//设置混合模式
        if(Xqrotate_fx == 0){
            // Rotation accumulates on the reused canvas: each frame while rotating adds Xqrotatesd
            // degrees, so 0.8 every 16 ms is about 50 degrees a second.
            Xqbcanvas.rotate(Xqrotate,Xqwidth/2,Xqwidth/2);
        }else{
            Xqbcanvas.rotate(-Xqrotate,Xqwidth/2,Xqwidth/2);
        }
        Xqbcanvas.drawBitmap(mbitmap,0,0,Xqbitmappaint);//画一个图片的圆型
        Xqbitmappaint.setXfermode(null);//清除混合模式
        return qbitmap;
    }

    public void bstartrotate(){
        // Guarding on the flag keeps a call made during rotation from triggering an extra draw.
        if(!Xqisrotate) {
            Xqisrotate = true;
            invalidate();
        }
    }
    public void bstoprotate(){
        Xqisrotate = false;
    }
    @Override
    public void onClick(View view) {

    }
}
