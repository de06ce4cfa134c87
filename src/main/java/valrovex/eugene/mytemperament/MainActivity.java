/*
 * Builds the app's start screen. onCreate first runs an ad SDK setup that is guarded by flags
 * under a lock. It then gives the toolbar, the drawer header, the drawer menu, the message text
 * and the button one bold font, starts a rotation and a shimmer on the button, and shows a
 * greeting toast. The icon, the button and the drawer's subjects item all open SubjectsDialog, and
 * onSubjectSelected forwards the choice to TestActivity. The drawer can also open
 * ChoiceActivityInfo or RatingDialog. The fields keep the views and dialogs that onCreate finds,
 * so the later callbacks can use them.
 */
package valrovex.eugene.mytemperament;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import app.dialogs.FontLoader;
import app.dialogs.FontSpan;
import app.dialogs.RatingDialog;
import app.dialogs.StyledToast;
import app.dialogs.SubjectsDialog;
import app.shimmer.ActionCallback;
import app.shimmer.AnimatorHolder;
import app.shimmer.ShimmerStarter;

import c.b.b.a.e.a.c3;
import c.b.b.a.e.a.cd;
import c.b.b.a.e.a.n1;
import c.b.b.a.e.a.o1;
import c.b.b.a.e.a.p1;
import c.b.b.a.e.a.q1;
import c.b.b.a.e.a.rm;
import c.b.b.a.e.a.u2;
import c.b.b.a.e.a.yc;

import com.google.android.material.navigation.NavigationView;

import valrovex.eugene.shimmer.ShimmerButton;

/**
 * Acts as its own click listener, drawer-selection listener and subject listener, so each callback
 * below switches on a view id or item id, or receives the picked subject.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, SubjectsDialog.SubjectListener {
    /**
     * Created in onCreate and shared with ShimmerStarter and ActionCallback, which both receive
     * this same holder.
     */
    public AnimatorHolder animatorHolder;
    public ShimmerButton shimmerButton;
        /**
         * Replaced by a new dialog on every call to showSubjectsDialog.
         */
        public DialogFragment subjectsDialog;
        public DialogFragment ratingDialog;
        /**
         * Loaded from R.anim.rotate and started on shimmerButton in onCreate.
         */
        public Animation rotateAnimation;
        public ImageView iconView;
        public TextView messageView;
        public TextView navTitleView;
    public NavigationView navigationView;

    @Override
        public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

        // The body is empty. The listener is added to q1.a().a, and on the fallback path below it
        // is also handed to n1.
        c.b.b.a.a.v.c_2 initListener = new c.b.b.a.a.v.c_2() {
            @Override
            public void a(c.b.b.a.a.v.b_2 initializationStatus) {
                // В этом обратном вызове вы можете получить статус начальной настройки SDK для каждого адаптера
            }
        };
        // Инициализация рекламного SDK
        q1 settingManager = q1.a();
        // The flags d and e are read, and d is set, only while this lock on settingManager.b_4 is
        // held, so choosing a branch and claiming setup happen as one step.
        synchronized (settingManager.b_4) {
            // Once d is set, a later call only queues the listener and does not run setup again.
            if (settingManager.d) {
                q1.a().a.add(initListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                // d is set before any setup step, so it stays set even when a step below throws
                // and the catch runs.
                settingManager.d = true;
                q1.a().a.add(initListener);
                try {
                    // yc.b is created on first use and reused after that.
                    if (yc.b == null) {
                        yc.b = new yc();
                    }
                    yc.b.a(this, null);
                    settingManager.d(this);
                    // These c_4 calls run in this order. A RemoteException from any of them skips
                    // the rest and goes to the catch.
                    settingManager.c_4.a2(new p1(settingManager));
                    settingManager.c_4.A1(new cd());
                    settingManager.c_4.b();
                    settingManager.c_4.i0(null, new c.b.b.a.c.b_2<>(null));
                    c3.a(this);
                    u2<Boolean> initFlag = c3.c3;
                    // Fallback: when the value read for c3.c3 is false and b() does not end in
                    // "0", it logs a message, stores an o1 in g and posts an n1 that carries the
                    // listener through rm.b.
                    if (!c.b.b.a.e.a.b_2.d.c.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        c.b.b.a.b.l.a_2.z1("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new o1(settingManager);
                        rm.b.post(new n1(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    // The failure is only logged, and onCreate goes on to build the UI.
                    c.b.b.a.b.l.a_2.O1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

               Toolbar toolbar;
               toolbar = findViewById(R.id.toolbar);
               setSupportActionBar(toolbar);
               // Takes the toolbar's first child as its title; the cast throws if that child is
               // not a TextView.
               TextView title = (TextView) toolbar.getChildAt(0);
               // The dimension is read as a pixel size, so COMPLEX_UNIT_PX is used to keep it from
               // being scaled again.
               title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.fontSizetoolbar));
               title.setTypeface(FontLoader.loadTypeface(MainActivity.this, getString(R.string.font_cg_bolt)));
        getSupportActionBar().setTitle("ПСИХОЛОГИЧЕСКИЕ ТЕСТЫ");
               DrawerLayout drawer = findViewById(R.id.drawer_layout);
               ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                     this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
               // Регистрируем toggle как слушатель открытия и закрытия меню
               drawer.addDrawerListener(toggle);
               // Показываем индикатор DrawerToggle по состоянию меню
               toggle.syncState();
               navigationView = findViewById(R.id.nav_view);
               View headerLayout = navigationView.getHeaderView(0);
               TextView textViewHeaderTitle = headerLayout.findViewById(R.id.nav_header_title);
               textViewHeaderTitle.setTypeface(FontLoader.loadTypeface(MainActivity.this,
                      getString(R.string.font_cg_bolt)));
               navTitleView = headerLayout.findViewById(R.id.nav_title);
        navTitleView.setTypeface(FontLoader.loadTypeface(MainActivity.this,
                getString(R.string.font_cg_bolt)));
               // Walks one level of submenus: the items of each submenu are styled before the
               // top-level item that holds them.
               final Menu menu = navigationView.getMenu();
               for (int i = 0; i < menu.size(); i++) {
                   final MenuItem menuItem = menu.getItem(i);
                   if (menuItem.getSubMenu()!=null) {
                       final SubMenu subMenu = menuItem.getSubMenu();
                       if (subMenu != null && subMenu.size() > 0) {
                           for (int j = 0; j < subMenu.size(); j++) {
                               MenuItem subMenuItem = subMenu.getItem(j);
                               applyFontToMenuItem(subMenuItem);
                           }
                       }
                   }
                   applyFontToMenuItem(menuItem);
               }
               // From here on, drawer taps arrive at onNavigationItemSelected.
               navigationView.setNavigationItemSelectedListener(this);

               messageView = findViewById(R.id.tV2);
               Typeface typeface=Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/cg_bolt.ttf");
               messageView.setTypeface(typeface);
               String text = getResources().getString(R.string.mtext1);// текст

               // %S upper-cases the whole text using the default locale, so "hello" is shown as
               // "HELLO".
               String formattedText = String.format("%S", text);
               messageView.setText(formattedText);

               shimmerButton = findViewById(R.id.B1);
               Typeface typeface2=Typeface.createFromAsset(getBaseContext().getAssets(), "fonts/cg_bolt.ttf");
               shimmerButton.setTypeface(typeface2);
               shimmerButton.setOnClickListener(this);

               rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
               Animation alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);

               // The rotation starts right away and runs apart from the shimmer set up below.
               shimmerButton.startAnimation(rotateAnimation);
               iconView = findViewById(R.id.iV1); // получаем иконку
               iconView.setOnClickListener(this); // переопределяем слушатель кликов


              // If a shimmer were already running, it would be cancelled, the greeting toast shown
              // and the rest of onCreate skipped.
              if (animatorHolder != null && animatorHolder.animator != null && animatorHolder.animator.isRunning()) {
                if(animatorHolder.animator!=null) animatorHolder.animator.cancel();
                StyledToast.makeText(MainActivity.this, getResources().getText(R.string.textPrivet), Toast.LENGTH_LONG).show();
                return;
              }
        // A new holder is made here and passed to both the starter and the callback below.
        animatorHolder = new AnimatorHolder();

               if (animatorHolder != null && !(animatorHolder.animator != null && animatorHolder.animator.isRunning())) {
                   ShimmerStarter shimmerStarter = new ShimmerStarter(animatorHolder, shimmerButton);
                   // If viewHelper.isSetUp is false, the start is deferred by handing
                   // ActionCallback the same holder and starter; otherwise the shimmer starts now.
                   if (!shimmerButton.viewHelper.isSetUp) {
                       shimmerButton.setAnimationSetupCallback(new ActionCallback(animatorHolder, shimmerStarter));
                   } else {
                       shimmerStarter.run();
                   }
               }
    // The greeting shown on the normal path through onCreate.
    CharSequence text2 = getResources().getText(R.string.textPrivet);
               StyledToast.makeText(MainActivity.this,text2 ,Toast.LENGTH_LONG).show();

        }

    /**
     * Wraps the whole title in a FontSpan and creates a new Typeface from assets on every call.
     * FontSpan.textSize is static and is written on each call, so the last call sets the size used
     * by all spans.
     */
    public final void applyFontToMenuItem(MenuItem item) {
        Typeface fon =Typeface.createFromAsset(getAssets(),"fonts/cg_bolt.ttf");
        final SpannableString string = new SpannableString(item.getTitle());
        string.setSpan(new FontSpan("",fon), 0, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int fontSize = getResources().getDimensionPixelSize(R.dimen.fontSize);
        FontSpan.textSize = fontSize;
        item.setTitle(string);



    }

             /**
              * Each call makes and shows a new SubjectsDialog with the tag "dlgDialogSubjects".
              * The choice comes back through onSubjectSelected, since this activity is the
              * SubjectListener.
              */
             public void showSubjectsDialog() {
                 subjectsDialog = new SubjectsDialog();
           subjectsDialog.show(getSupportFragmentManager(), "dlgDialogSubjects");
        }
          /**
           * Hides the status and navigation bars on v. IMMERSIVE_STICKY lets a swipe show them for
           * a moment, and the LAYOUT flags keep the content from resizing when the bars show or
           * hide.
           */
          public void OpenScreen(View v) {
               v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                     | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // это позволяет скрыть нижнюю панель оперионной системы
                     | View.SYSTEM_UI_FLAG_LOW_PROFILE
                     | View.SYSTEM_UI_FLAG_FULLSCREEN
                     | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                     | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
          }
              @Override
              public void onSubjectSelected(int subjectId, int maxQuestions, int modeTest) {
                     Intent it = new Intent(MainActivity.this, TestActivity.class);
                     it.putExtra("ChoiceNumber", subjectId);
                     it.putExtra("MAXQUESTIONS", maxQuestions);
                     it.putExtra("ChoiceKeyPress", modeTest);
                     startActivityForResult(it, 1);
              }
                 @Override
                 public void onActivityResult(int requestCode, int resultCode, Intent data) {
                         super.onActivityResult(requestCode, resultCode, data);
                 }

                 @Override
                 public void onClick(View view) {
                      // The icon iV1 and the button B1 both open the subject picker; any other id
                      // does nothing.
                      switch (view.getId()) {
                           case R.id.iV1:
                                  showSubjectsDialog();
                             break; // открыть новый диалог
                           case R.id.B1:
                                  showSubjectsDialog();
                                  break;
                        }
                 }
                 /**
                  * Opens what the chosen drawer item names: the subject picker, the temperament
                  * info screen or the rating dialog.
                  */
                 @Override
                 public boolean onNavigationItemSelected(MenuItem item) {
                      switch (item.getItemId()) {
                           case R.id.nav_subjects:
                                  showSubjectsDialog();
                                  break;
                           case R.id.nav_info:
                                  startActivity(new Intent(MainActivity.this, ChoiceActivityInfo.class));
                                  break;
                           case R.id.nav_rate:
                                  ratingDialog = new RatingDialog();
                                  ratingDialog.show(getSupportFragmentManager(), "dlgRating");
                                  break;
                      }
                      // Returns true for every item, so the drawer marks the tapped item as
                      // selected, even one the switch does not handle.
                      return true;
                 }
                 @Override
                 public void onResume() {
                     super.onResume();
                 }

        }
