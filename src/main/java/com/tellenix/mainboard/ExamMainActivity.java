/*
 * Runs the home screen of an exam-practice app. initViews binds the grid tiles, the menu rows and
 * the two menu toggles to this activity's onClick. onClick checks for local picture resources and,
 * for four question-bank tiles, may offer a resource download first; every other path goes to
 * handleItemClick. handleItemClick writes the chosen section into static ExamManager fields
 * (pageIndex, pendingType, currentType) and then opens the matching screen. onCreate starts the
 * push service, fills in the account display and either shows a pushed message or starts a
 * StartupThread; onResume refreshes the account display each time the screen returns. The static
 * instance field points to the live activity until onDestroy.
 */
package com.tellenix.mainboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.tellenix.baidupush.PushUtils;
import com.tellenix.exam.AppConfig;
import com.tellenix.exam.CompassContent;
import com.tellenix.exam.ExamDatabaseActivity;
import com.tellenix.exam.ExamManager;
import com.tellenix.exam.FavoriteShowList;
import com.tellenix.exam.PreviousListActivity;
import com.tellenix.exam.TestCollectActivity;
import com.tellenix.tools.ExamCategory;
import com.tellenix.tools.ExamCategoryList;
import com.tellenix.tools.LoginPromptDialog;
import com.tellenix.tools.SlideMenu;
import com.tellenix.tools.UserInfo;
import com.tellenix.update.UpdateManager;
import com.tellenix.video.VideoMainActivity;
import com.tellenix.zhongjirenliziyuan.R;

import java.io.File;
import java.net.Socket;
import java.util.List;

public class ExamMainActivity extends Activity implements View.OnClickListener {

	/**
	 * Menu rows, each bound to onClick in initViews and handled by a case in handleItemClick.
	 */
	private RelativeLayout updateLayout,errorFeedbackLayout,securitySettingsLayout, aboutLayout,logOffLayout;
	private RelativeLayout registerLayout, commentLayout, shareLayout, otherProductLayout;
	/**
	 * Home-grid tiles; the four title TextViews below take their text from the first four exam
	 * categories.
	 */
	private LinearLayout examDatabaseLayout, modelExamLayout, pastYearsPaperLayout, guessExamLayout;
	private LinearLayout videoClassLayout, spareLayout, wrongRedoLayout, testCollectionLayout;
	private LinearLayout myFavoriteLayout, challengingExercisesLayout, softRegisterLayout;
	private LinearLayout paperRankLayout, myRankingLayout;
	private LinearLayout spareLayoutB;

	private ImageButton backButton;
	private SlideMenu slideMenu;

	private TextView appTitle;
	/**
	 * accountTitle and userNameText always receive the same text: "Guest" for the guest account,
	 * otherwise the user name.
	 */
	TextView accountTitle, logOffText, userNameText;
	ImageView topPicView, tableIconView;
	
	private TextView examDatabaseText, modelExamText, pastYearsPaperText, guessExamText;

	/**
	 * Filled in onCreate by getAppVersionName; it is an empty string if the package lookup fails.
	 */
	String versionName;
	static boolean firstLaunch = true;

	/**
	 * Static reference to the live home screen, set in onCreate and cleared in onDestroy.
	 */
	public static ExamMainActivity instance = null;

	static final int MSG_PROGRESS = 10;
	static final int MSG_UPDATE_FINISHED = 11;
	static final int MSG_DOWNLOAD_START = 12 ;
	static final int MSG_DOWNLOAD_FAILED = 13;
	static final int MSG_DOWNLOAD_COMPLETE = 14;

	/**
	 * Built when the activity object is constructed, with a reference to this activity.
	 */
	Handler handler = new MainHandler(this);

	int currentPage = 1;


    /**
     * Needs the main_exam layout already set, because every findViewById here reads from that
     * layout. All listeners point to this activity, so every click goes through onClick.
     */
    private void initViews() {
		slideMenu = (SlideMenu) findViewById(R.id.slide_menu);
		
		appTitle = (TextView) findViewById(R.id.app_title);
		appTitle.setText(R.string.app_name);

		backButton = (ImageButton) findViewById(R.id.back_button);

		topPicView = (ImageView) findViewById(R.id.iv_main_top_pic);
		tableIconView = (ImageView) findViewById(R.id.table_iconView);
		backButton.setBackgroundResource(R.drawable.more_icon);

		accountTitle = (TextView) findViewById(R.id.account_title);
		userNameText = (TextView) findViewById(R.id.tv_name);

		updateLayout = (RelativeLayout) findViewById(R.id.layout_update);
		commentLayout = (RelativeLayout) findViewById(R.id.layout_comment);
		shareLayout = (RelativeLayout) findViewById(R.id.layout_share);
		errorFeedbackLayout = (RelativeLayout) findViewById(R.id.layout_error_feedback);
		securitySettingsLayout = (RelativeLayout) findViewById(R.id.layout_security_settings);

		otherProductLayout = (RelativeLayout) findViewById(R.id.layout_other_product);
		aboutLayout = (RelativeLayout) findViewById(R.id.layout_about);
		registerLayout = (RelativeLayout) findViewById(R.id.layout_register);
		logOffLayout = (RelativeLayout) findViewById(R.id.layout_log_off);
		logOffText = (TextView) findViewById(R.id.log_off);

		examDatabaseLayout = (LinearLayout) findViewById(R.id.ll_exam_database);
		pastYearsPaperLayout = (LinearLayout) findViewById(R.id.ll_past_years_paper);
		guessExamLayout = (LinearLayout) findViewById(R.id.ll_guess_exam);
		videoClassLayout = (LinearLayout) findViewById(R.id.ll_video_class);
		wrongRedoLayout = (LinearLayout) findViewById(R.id.ll_wrong_redo);
		testCollectionLayout = (LinearLayout) findViewById(R.id.ll_test_collection);
		modelExamLayout = (LinearLayout) findViewById(R.id.ll_model_exam);
		myFavoriteLayout = (LinearLayout) findViewById(R.id.ll_myfavorite);
		challengingExercisesLayout = (LinearLayout) findViewById(R.id.ll_challenging_exercises);
		softRegisterLayout = (LinearLayout) findViewById(R.id.ll_soft_register);

		paperRankLayout = (LinearLayout) findViewById(R.id.ll_paper_rank);
		myRankingLayout = (LinearLayout) findViewById(R.id.ll_my_ranking);
		
		examDatabaseText = (TextView) findViewById(R.id.tv_exam_database);
		modelExamText = (TextView) findViewById(R.id.tv_model_exam);
		pastYearsPaperText = (TextView) findViewById(R.id.tv_past_years_paper);
		guessExamText = (TextView) findViewById(R.id.tv_guess_exam);
		
		examDatabaseLayout.setOnClickListener(this);
		pastYearsPaperLayout.setOnClickListener(this);
		guessExamLayout.setOnClickListener(this);
		videoClassLayout.setOnClickListener(this);
		wrongRedoLayout.setOnClickListener(this);
		testCollectionLayout.setOnClickListener(this);
		myFavoriteLayout.setOnClickListener(this);
		challengingExercisesLayout.setOnClickListener(this);
		softRegisterLayout.setOnClickListener(this);
		modelExamLayout.setOnClickListener(this);

		paperRankLayout.setOnClickListener(this);
		myRankingLayout.setOnClickListener(this);

		backButton.setOnClickListener(this);

		updateLayout.setOnClickListener(this);
		errorFeedbackLayout.setOnClickListener(this);
		securitySettingsLayout.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		registerLayout.setOnClickListener(this);
		logOffLayout.setOnClickListener(this);
		otherProductLayout.setOnClickListener(this);
		topPicView.setOnClickListener(this);

		// Maps category order to tiles: index 0 is the exam database, 1 the model exam, 2 past
		// papers and 3 the guess exam. The list must hold at least four entries, or get throws
		// IndexOutOfBoundsException. Each title goes both into an ExamManager static field and
		// onto its tile.
		List<ExamCategory> categories = ExamCategoryList.getCategories();
		ExamManager.pageIndex = 0;
		ExamManager.examDatabaseTitle = categories.get(0).getTitle();
		examDatabaseText.setText(ExamManager.examDatabaseTitle);
		ExamManager.modelExamTitle = categories.get(1).getTitle();
		modelExamText.setText(ExamManager.modelExamTitle);
		ExamManager.pastYearsPaperTitle = categories.get(2).getTitle();
		pastYearsPaperText.setText(ExamManager.pastYearsPaperTitle);
		ExamManager.guessExamTitle = categories.get(3).getTitle();
		guessExamText.setText(ExamManager.guessExamTitle);

	}

	/**
	 * If the root directory is missing, ExamManager.initRootPath(this) runs before rootPath is
	 * read. The video folder and its parent are then created if absent. The mkdirs results are not
	 * checked, so the path string rootPath + videoFolder is returned either way.
	 */
	private String prepareVideoPath() {
		if (!new File(ExamManager.rootPath).exists()) {
			ExamManager.initRootPath(this);
		}

		String videoPath = ExamManager.rootPath + ExamManager.videoFolder;
		File videoFile = new File(videoPath);
		
		File parent = videoFile.getParentFile();
		if(!parent.exists()){
			parent.mkdirs();
		}

		if (!videoFile.exists()) {
			videoFile.mkdirs();
		}
		return videoPath;
	}

	/**
	 * Reads versionName for this app's own package. On NameNotFoundException it prints the stack
	 * trace and returns an empty string.
	 */
	public String getAppVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * UserInfo is reloaded on every click, so the guest checks below see the current account.
	 * loginIntent is only used by the login prompts shown to guests.
	 */
	public void handleItemClick(int viewId) {
		Intent loginIntent = new Intent(ExamMainActivity.this,
				LoginActivity.class);
		Intent previousIntent = new Intent();
		// The guest user, AppConfig.guestUsername, counts as not logged in throughout this class.
		UserInfo info = UserInfo.getInstance()
				.load(ExamMainActivity.this);
		switch (viewId) {
		// The back button and the top picture both toggle the slide menu: the menu opens when the
		// content is showing, otherwise the content is shown.
		case R.id.back_button:
			if (slideMenu.isContentShowing()) {
				slideMenu.showMenu();
			} else {
				slideMenu.showContent();
			}
			break;
		case R.id.ll_exam_database:
			ExamManager.pageIndex = 0;
			ExamManager.pendingType = ExamManager.examDatabaseType;
			ExamManager.currentType = ExamManager.examDatabaseType;
			previousIntent.setClass(ExamMainActivity.this,
					ExamDatabaseActivity.class);
			startActivity(previousIntent);
			break;
		case R.id.ll_model_exam:
			// In each gated case, pendingType is written before the guest check. After a guest
			// click, pendingType therefore holds the requested section while currentType and
			// pageIndex keep their old values. They change only once the check passes.
			ExamManager.pendingType = ExamManager.modelExamType;
			if(info.userName.compareTo(AppConfig.guestUsername) == 0){
				new LoginPromptDialog(ExamMainActivity.this)
				.show("亲！登录后即可免费获得一套模拟试卷单套试卷并开启我的排名功能，请问您是否要登录？",
						"暂不登录", "立即登录", loginIntent);
				return;
			}
			ExamManager.pageIndex = 0;
			ExamManager.currentType = ExamManager.modelExamType;
			previousIntent.setClass(ExamMainActivity.this,
					PreviousListActivity.class);
			startActivity(previousIntent);
			break;
		case R.id.ll_past_years_paper:
			ExamManager.pendingType = ExamManager.pastYearsPaperType;
			if(info.userName.compareTo(AppConfig.guestUsername) == 0){
				new LoginPromptDialog(ExamMainActivity.this)
				.show("亲！登录后即可使用此功能，请问您是否要登录？",
						"暂不登录", "立即登录", loginIntent);
				return;
			}
			ExamManager.pageIndex = 0;
			ExamManager.currentType = ExamManager.pastYearsPaperType;
			previousIntent.setClass(ExamMainActivity.this,
					PreviousListActivity.class);
			startActivity(previousIntent);
			break;
		// The two ranking screens have no guest check.
		case R.id.ll_paper_rank:
			ExamManager.pendingType = ExamManager.paperRankType;
			ExamManager.pageIndex = 0;
			ExamManager.currentType = ExamManager.paperRankType;
			startActivity(new Intent(this, PaperrankMainPage.class));
			break;
		case R.id.ll_my_ranking:
			ExamManager.pageIndex = 0;
			ExamManager.pendingType = ExamManager.myRankingType;
			ExamManager.currentType = ExamManager.myRankingType;
			startActivity(new Intent(this, RankingMainPage.class));
			break;
		case R.id.ll_soft_register:
			// Unlike the other gated tiles, this case leaves ExamManager.pageIndex unchanged.
			ExamManager.pendingType = ExamManager.softRegisterType;
			if(info.userName.compareTo(AppConfig.guestUsername) == 0){
				new LoginPromptDialog(ExamMainActivity.this)
				.show("亲！登录后即可使用此功能，请问您是否要登录？",
						"暂不登录", "立即登录", loginIntent);
				return;
			}
			ExamManager.currentType = ExamManager.softRegisterType;
			startActivity(new Intent(this, SoftRegister.class));
			break;
		case R.id.ll_guess_exam:
			ExamManager.pendingType = ExamManager.guessExamType;
			if(info.userName.compareTo(AppConfig.guestUsername) == 0){
				new LoginPromptDialog(ExamMainActivity.this)
				.show("亲！登录后即可使用此功能，请问您是否要登录？",
						"暂不登录", "立即登录", loginIntent);
				return;
			}
			ExamManager.pageIndex = 0;
			ExamManager.currentType = ExamManager.guessExamType;
			previousIntent.setClass(ExamMainActivity.this,
					PreviousListActivity.class);
			startActivity(previousIntent);
			break;
		case R.id.ll_video_class:
			// prepareVideoPath creates the folders before the video screen starts. The user name
			// and the folder path travel as the two intent extras.
			String videoPath = prepareVideoPath();
			
			Intent intent = new Intent();
			intent.setClass(this, VideoMainActivity.class);
			intent.putExtra("com.tellenix.polyv_intent.username", info.userName);
			intent.putExtra("com.tellenix.polyv_intent.videopath", videoPath);
			startActivity(intent);
			break;

		case R.id.ll_test_collection:
			ExamManager.pageIndex = 0;
			ExamManager.pendingType = ExamManager.testCollectionType;
			ExamManager.currentType = ExamManager.testCollectionType;
			Intent collectIntent = new Intent();
			collectIntent.setClass(ExamMainActivity.this, TestCollectActivity.class);
			startActivity(collectIntent);
			break;
		// Wrong-redo, my-favorite and challenging exercises all open FavoriteShowList. They differ
		// only in the type written to ExamManager, and the challenging case does not reset
		// pageIndex.
		case R.id.ll_wrong_redo:
			ExamManager.pageIndex = 0;
			ExamManager.pendingType = ExamManager.wrongRedoType;
			ExamManager.currentType = ExamManager.wrongRedoType;
			Intent wrongRedoIntent = new Intent();
			wrongRedoIntent.setClass(ExamMainActivity.this, FavoriteShowList.class);
			startActivity(wrongRedoIntent);
			break;
		case R.id.ll_myfavorite:
			ExamManager.pageIndex = 0;
			ExamManager.pendingType = ExamManager.myFavoriteType;
			ExamManager.currentType = ExamManager.myFavoriteType;
			Intent myFavoriteIntent = new Intent();
			myFavoriteIntent.setClass(ExamMainActivity.this, FavoriteShowList.class);
			startActivity(myFavoriteIntent);
			break;
		case R.id.ll_challenging_exercises:
			ExamManager.pendingType = ExamManager.challengingExercisesType;
			ExamManager.currentType = ExamManager.challengingExercisesType;
			Intent challengeIntent = new Intent();
			challengeIntent.setClass(ExamMainActivity.this, FavoriteShowList.class);
			startActivity(challengeIntent);
			break;
		case R.id.layout_update:
			// updateManager is created when the activity object is constructed, so it exists
			// before any click.
			updateManager.checkUpdate();
			break;
		case R.id.layout_error_feedback:
			Intent feedbackIntent= new Intent();
			feedbackIntent.setClass(ExamMainActivity.this, FeedbackActivity.class);
			startActivity(feedbackIntent);
			break;
		case R.id.layout_security_settings:
			Intent securitySettingsIntent = new Intent();
			securitySettingsIntent.setClass(ExamMainActivity.this, SecuritySetActivity.class);
			startActivity(securitySettingsIntent);
			break;
		case R.id.layout_share:
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			
			shareIntent.setType("text/*");
			shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.publicity_language));
			
			startActivity(shareIntent);
			break;
		case R.id.layout_comment:
			try {
				// Opens this package's store page through a market URI. When no app handles that
				// URI, the ActivityNotFoundException is only printed and the click has no visible
				// effect.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);

				marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			break;
		case R.id.layout_other_product:
			// Passes the item name, title and page address as extras, and starts with request code
			// 0.
			Intent myProdIntent = new Intent(this,CompassContent.class);
			myProdIntent.putExtra("Item", "系列产品");
			myProdIntent.putExtra("Title", "系列产品");
			myProdIntent.putExtra("url","http://www.edu-products.example/product/mDownload.html");
			startActivityForResult(myProdIntent, 0);
			break;
		case R.id.layout_about:
			Intent aboutIntent = new Intent();
			aboutIntent.setClass(ExamMainActivity.this, AboutUs.class);
			startActivity(aboutIntent);
			break;
		case R.id.layout_register:
			Intent clickIntent = new Intent();
			clickIntent.setClass(ExamMainActivity.this, RegisterActivity.class);
			startActivity(clickIntent);
			break;
		case R.id.layout_log_off:
			// For the guest account this row acts as login: loginFromMainPage is set and
			// LoginActivity opens. For other users, a confirmation dialog appears. Its positive
			// button is handled by LogoutConfirmListener, and the null negative listener just
			// closes the dialog.
			UserInfo accountInfo = UserInfo.getInstance()
					.load(ExamMainActivity.this);
			if (accountInfo.userName.compareTo(AppConfig.guestUsername) == 0) {
				ExamManager.loginFromMainPage = true;
				Intent goLogin = new Intent(this, LoginActivity.class);
				startActivity(goLogin);
			} else {
				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				dialog.setMessage("您确定要退出登录吗？");
				dialog.setTitle("注意");
				dialog.setPositiveButton("确定", new LogoutConfirmListener(this));
				dialog.setNegativeButton("取消", null);
				dialog.create().show();
			}
			break;
		case R.id.iv_main_top_pic:
			if (slideMenu.isContentShowing()) {
				slideMenu.showMenu();
			} else {
				slideMenu.showContent();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Set by each showRechargeDialog call. Both button listeners read this field when clicked, to
	 * dismiss the dialog.
	 */
	AlertDialog currentDialog;

	/**
	 * Shows the custom recharge prompt. The exit_btn button is labelled "not now" and starts
	 * intentLeft, and cancel_btn is labelled "recharge now" and starts intentRight. Each dismisses
	 * the dialog after starting its activity.
	 */
	public void showRechargeDialog(String buttonLeft, String buttonRight, String oneBtnInfo, final Intent intentLeft, final Intent intentRight) {
		// show() runs first, and then the shown dialog's window content is replaced with
		// R.layout.dialog. All the views below are looked up in that custom layout.
		currentDialog = new AlertDialog.Builder(this).create();
		currentDialog.show();
		Window window = currentDialog.getWindow();
		window.setContentView(R.layout.dialog);

		LinearLayout showRight = (LinearLayout) window.findViewById(R.id.show_right);
		RelativeLayout showPrice = (RelativeLayout) window.findViewById(R.id.show_price);
		Button exitButton = (Button) window.findViewById(R.id.exit_btn);
		Button cancelButton = (Button) window.findViewById(R.id.cancel_btn);
		TextView tvOneBtnInfo = (TextView) window.findViewById(R.id.oneBtnInfo);
		TextView priceText = (TextView) window.findViewById(R.id.price);
		// Wrap-content params with 10 px top and bottom margins, so the centered message sits
		// apart from the title and buttons.
		LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		tvOneBtnInfo.setText("提示");
		priceText.setText("亲！当前只能显示部分试题，获得全套试题请充值！");
		priceParams.topMargin = 10;
		priceParams.bottomMargin = 10;
		priceText.setLayoutParams(priceParams);
		priceText.setGravity(Gravity.CENTER);

		exitButton.setText("暂不充值");
		cancelButton.setText("立即充值");

		// Hides the show_right and show_price sections of the shared dialog layout, leaving only
		// the message and the two buttons.
		showRight.setVisibility(View.GONE);
		showPrice.setVisibility(View.GONE);

		exitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(intentLeft);
				currentDialog.dismiss();
			}
		});
		
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(intentRight);
				currentDialog.dismiss();
			}
		});
	}

	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * always shows the toast.
	 */
	private long lastBackPressTime = 0;

	/**
	 * Created fresh by each startResourceUpdate call.
	 */
	ProgressDialog updateDialog;

	/**
	 * Returns true only when rootPath + "/Picture/" exists and lists at least one entry. For
	 * example, an existing but empty folder gives length 0 and returns false.
	 */
	public boolean isPictureDownloaded(){
		File pictureDir = new File(ExamManager.rootPath + "/Picture/");

		if(!pictureDir.exists() || pictureDir.listFiles().length == 0){
			return false;
		}
		
		return true;
	}

	/**
	 * The progress dialog shows a horizontal bar. It cannot be cancelled, so it stays on screen
	 * while ResourceUpdateTask runs on its own thread.
	 */
	public void startResourceUpdate(){
		// The bar runs from 0 to 100 and starts at 0.
		updateDialog = new ProgressDialog(this);
		updateDialog.setTitle("资源正在更新");
		updateDialog.setMessage("请耐心等待...");
		updateDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		updateDialog.setMax(100);
		updateDialog.setIndeterminate(false);
		updateDialog.setCancelable(false);
		updateDialog.setProgress(0);
		updateDialog.show();


		// The task receives this activity and runs off the UI thread, so the dialog stays
		// responsive.
		new Thread(new ResourceUpdateTask(this)).start();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (slideMenu.isContentShowing()) {
				if (System.currentTimeMillis() - lastBackPressTime > 2000) {
					Toast.makeText(getApplicationContext(), "再按一次返回键退出应用",
							Toast.LENGTH_SHORT).show();
					lastBackPressTime = System.currentTimeMillis();
				} else {
					finish();
				}
			} else {
				slideMenu.showContent();
			}
		} else {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}


	@Override
	public void onClick(View v) {
		final int id = v.getId();
		if(!isPictureDownloaded() &&
				(R.id.ll_exam_database == id 
				|| R.id.ll_model_exam == id 
				|| R.id.ll_past_years_paper ==  id
				|| R.id.ll_guess_exam == id)){

			AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
			mDialog.setMessage("亲，有题库资源需要更新，请您在有网络的情况下选择下载，避免出现异常，影响您的使用，谢谢！");
			mDialog.setTitle("温馨提示");
			mDialog.setPositiveButton("下载",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					startResourceUpdate();
				}
			});
			
			mDialog.setNegativeButton("跳过",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					handleItemClick(id);
				}
			});
			mDialog.create().show();
		}else{
			handleItemClick(id);
		}
	}

	String name;
	String accountName;

	Socket socket ;
	/**
	 * Field initializers run before onCreate, so this UpdateManager receives the activity before
	 * its layout exists.
	 */
	UpdateManager updateManager = new UpdateManager(ExamMainActivity.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The push service starts only when the api_key meta value is non-null and non-blank, and
		// it is given the application context.
		String apiKey = PushUtils.getMetaValue(ExamMainActivity.this,"api_key");
		
		if(apiKey != null && !"".equals(apiKey.trim())){
			PushManager.startWork(getApplicationContext(),
					0,
					apiKey);
		}

		// requestWindowFeature must come before setContentView; Android rejects window features
		// requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_exam);
		// instance is published only after the layout is set. initViews then needs that layout to
		// find its views.
		instance = ExamMainActivity.this;

		initViews();
		
		UserInfo info = UserInfo.getInstance()
				.load(ExamMainActivity.this);
		
		// The default head icon is set first, so that only a non-guest whose user type is "9" gets
		// the other drawable.
		topPicView.setBackgroundResource(R.drawable.user_head_icon);
		tableIconView.setImageResource(R.drawable.user_head_icon);
		if(info.userName.compareTo(AppConfig.guestUsername) == 0){
			accountTitle.setText("Guest");
			userNameText.setText("Guest");
		}else{
			if(UserInfo.getInstance().getUserType(this).compareTo("9") == 0){
				topPicView.setBackgroundResource(R.drawable.user_herder_vip);
				tableIconView.setImageResource(R.drawable.user_herder_vip);
			}
			accountTitle.setText(info.userName);
			userNameText.setText(info.userName);
		}
		
		versionName = getAppVersionName(this);
		
		if(info.userName.compareTo(AppConfig.guestUsername) == 0)
		{
			logOffText.setText("账号登录");
		}else{
			logOffText.setText("退出登录");
		}
		
		Intent push = getIntent();
		// The pushed-message dialog appears only when both title and description are non-blank. If
		// either is missing or blank, StartupThread runs instead, so exactly one of the two
		// happens.
		String pushTitle = push.getStringExtra("com.baidu.push.title");
		String pushDes = push.getStringExtra("com.baidu.push.description");
		
		// Show a pushed message if one came with the intent, otherwise run the startup task
		if ((pushTitle == null || pushTitle.trim().equals(""))
				|| (pushDes == null || pushDes.trim().equals(""))) {

			new StartupThread(ExamMainActivity.this, new StartupCallback(ExamMainActivity.this))
					.start();
		} else {
			// In this branch no StartupThread is started here; the positive button is handled by
			// PushMessageListener.
			new AlertDialog.Builder(this).setTitle(pushTitle)
					.setMessage(pushDes)
					.setPositiveButton("确定", new PushMessageListener(this))
					.show();
		}
	    
    	// The "isRun" flag in the "share" preferences defaults to true, so the toast appears on
    	// the first launch with no stored flag. commit then writes false synchronously, which
    	// keeps it from appearing on later launches.
    	SharedPreferences settings = getSharedPreferences("share",Context.MODE_PRIVATE);
		
		boolean isfirst = settings.getBoolean("isRun", true);
		SharedPreferences.Editor editor = settings.edit(); 
		if(isfirst){
			Toast toast = Toast.makeText(getApplicationContext(), "一次充值，终生使用", Toast.LENGTH_LONG);
			toast.show();
			editor.putBoolean("isRun", false);
			editor.commit();
		}
	}
	
	@Override
	protected void onResume() {
		// Rereads UserInfo on every resume, so a login or logout made on another screen shows here
		// on return. Unlike onCreate, it sets the icon, the names and the log-off label together
		// in one branch.
		UserInfo info = UserInfo.getInstance()
				.load(ExamMainActivity.this);
		
		topPicView.setBackgroundResource(R.drawable.user_head_icon);
		tableIconView.setImageResource(R.drawable.user_head_icon);
		if(info.userName.compareTo(AppConfig.guestUsername) == 0){
			accountTitle.setText("Guest");
			userNameText.setText("Guest");
			logOffText.setText("账号登录");
		}else{
			if(UserInfo.getInstance().getUserType(this).compareTo("9") == 0){
				topPicView.setBackgroundResource(R.drawable.user_herder_vip);
				tableIconView.setImageResource(R.drawable.user_herder_vip);
			}
			accountTitle.setText(info.userName);
			userNameText.setText(info.userName);
			logOffText.setText("退出登录");
		}
		// super.onResume runs after the account display is updated.
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Clears instance only if it still points to this object. A newer instance created before
		// this one is destroyed keeps its reference.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}
}
