/*
 * Gathers many callback roles in one class with no instance state: most methods are empty, while
 * the rest allocate or recycle bitmaps, return Glide resources and a shared loader unchanged,
 * start lifecycle listeners at once, read a color from JSON and pick a VPN-consent or app-details
 * intent. Because no method touches fields, the role-named static instances, the lazily created
 * one and any newly built object all behave alike.
 */
package ads.callback;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.VpnService;

import com.baidu.mobads.sdk.api.BiddingListener;

import app.ads.dispatch.BitmapTransformer;

import lifecycle.LifecycleHandler;
import lifecycle.LifecycleHost;
import com.bumptech.glide.manager.LifecycleListener;
import lifecycle.LifecycleSource;

import app.splash.SplashAdHolder;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;

import json.JsonTokenReader;

import parser.JsonValueParser;

import ps.center.adsdk.adm.rule.RulePlayListener;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import permission.PermissionChecks;
import permission.PermissionHandler;
import permission.PermissionIntents;

import model.Loader;
import model.LoaderFactory;
import model.LoaderFactoryRegistry;
import model.PassThroughLoader;

public class BiddingSuccessListener implements  ValueConsumer, BitmapTransformer, task.TaskListener,  LifecycleHandler,  LifecycleSource,  LifecycleHost, convert.Converter,  PermissionHandler, BiddingListener, bitmap.BitmapSource, JsonValueParser, load.KeyUpdater, RulePlayListener, SplashAdHolder,  event.EventCallback, LoaderFactory {
	/**
	 * Set only by getInstance; the role-named constants below are separate objects built eagerly
	 * when the class loads.
	 */
	public static BiddingSuccessListener instance;
	public static final BiddingSuccessListener bitmapPoolInstance = new BiddingSuccessListener();
	public static final BiddingSuccessListener digestKeyInstance = new BiddingSuccessListener();
	public static final BiddingSuccessListener transformInstance = new BiddingSuccessListener();
	public static final BiddingSuccessListener decoderInstance = new BiddingSuccessListener();
	public static final BiddingSuccessListener encoderInstance = new BiddingSuccessListener();
	public static final BiddingSuccessListener colorParser = new BiddingSuccessListener();
	public static final BiddingSuccessListener lifecycleInstance = new BiddingSuccessListener();

	/**
	 * The outer null check skips the lock once the instance exists; the inner check stops a thread
	 * that waited on the lock from replacing the object another thread already created.
	 */
	public static BiddingSuccessListener getInstance() {
		if (instance == null) {
			synchronized (BiddingSuccessListener.class) {
				if (instance == null) {
					instance = new BiddingSuccessListener();
				}
			}
		}
		return instance;
	}

	public BiddingSuccessListener() {

	}

	/**
	 * The argument is ignored, here and in the Object overload, so both build the same object as
	 * the no-argument constructor.
	 */
	public BiddingSuccessListener(int value) {

	}

	public BiddingSuccessListener(Object value) {

	}

	// BitmapPool
	@Override
	public void release(Bitmap b) {
		// After recycle the bitmap's pixel memory is freed, so the caller must not draw or hand it
		// out again.
		b.recycle();
	}

	@Override
	public Bitmap obtain(int w, int h, Bitmap.Config wh) {
		// Nothing is pooled: every call allocates a new bitmap of the requested size and config.
		return Bitmap.createBitmap(w, h, wh);
	}

	// KeyDigest
	@Override
	public void update(byte[] keyBytes, Object value, MessageDigest digest) {

	}

	@Override
	public Bitmap obtainDirty(int width, int height, Bitmap.Config config) {
		return Bitmap.createBitmap(width, height, config);
	}

	@Override
	public void removeListener(LifecycleListener listener) {

	};

	@Override
	public void clear() {

	};

	@Override
	public Object parse(JsonTokenReader reader, float scale) throws IOException {
		// When peek returns 1 the components are read as an array, which is entered here and
		// closed after the last component.
		boolean arrayStart = reader.peek() == 1;
		if (arrayStart) {
			reader.beginArray();
		}

		double r = reader.nextDouble();
		double g = reader.nextDouble();
		double b = reader.nextDouble();
		double a = 1.0;

		if (reader.peek() == 7) {
			a = reader.nextDouble(); // 可选的第四个值为透明度
		}

		if (arrayStart) {
			reader.endArray();
		}

		// 判断是否在 [0,1] 范围，如果是则乘 255
		if (r <= 1 && g <= 1 && b <= 1) {
			r *= 255;
			g *= 255;
			b *= 255;
			if (a <= 1) {
				a *= 255;
			}
		}

		// Each component is truncated toward zero before being packed into one ARGB int, which is
		// returned boxed.
		return Color.argb((int) a, (int) r, (int) g, (int) b);
	}

	@Override
	public void reset() {

	}

	@Override
	public Resource transcode(Resource resource, Options options) {
		return resource;
	}

	@Override
	public void accept( Object obj) {
	}


	@Override
	public void addListener( LifecycleListener  owner ) {
		// The listener is started immediately instead of being stored, so no later lifecycle event
		// reaches it.
		owner.onStart();
	};

	@Override
	public Loader build(LoaderFactoryRegistry request) {

      // The registry is not consulted; every call returns the same shared loader.
      return PassThroughLoader.INSTANCE;
	};

	@Override
	public void onProgress(int i) {

	}

	@Override
	public void cancel() {

	}

	@Override
	public void onBiddingResult(boolean b,String s, HashMap hashMap) {

	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void show() {

	}

	@Override
	public void onDismiss() {

	}

	@Override
	public Resource transform(Resource input, Options options) {
		return input;
	}

	/**
	 * For BIND_VPN_SERVICE this returns the consent intent from VpnService.prepare when that
	 * intent can be opened, otherwise the app-details screen; any other permission goes straight
	 * to app details.
	 */
	public Intent getVpnIntent(Activity activity, String permission) {
		if(PermissionChecks.equalsPermission(permission, Manifest.permission.BIND_VPN_SERVICE)) {
			Intent intent = VpnService.prepare(activity);
			if(!PermissionChecks.isIntentAvailable(activity, intent)) {
				return PermissionIntents.getAppDetailsIntent(activity);//无法打开 VPN 授权页时，跳转应用详情页
			} else {
				return intent;
			}
		} else {
			return PermissionIntents.getAppDetailsIntent(activity);
		}
	}

	/**
	 * 权限判断
	 *
	 */
	public boolean hasVpnPermission(Context context, String permission) {
		// Only the VPN permission is actually checked; every other permission name is reported as
		// granted.
		if(PermissionChecks.equalsPermission(permission, Manifest.permission.BIND_VPN_SERVICE)) {
			Intent intent = VpnService.prepare(context);
			return intent==null;//返回null说明有权限
		} else {
			return true;
		}
	}
}
