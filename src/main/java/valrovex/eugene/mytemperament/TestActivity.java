/*
 * Runs one questionnaire: onCreate loads the question and answer string arrays chosen by the
 * ChoiceNumber extra, shows the first question and adds a KeyChoiceDialog of answer keys to
 * R.id.container. Each key press arrives in onKeySelected, which marks the answer in the four
 * parallel selected arrays at questionIndex, advances the index and swaps in a fresh
 * KeyChoiceDialog for the next question. After the last answer the arrays go into a
 * QuestionnaireReport, testRunning turns false, and openInfoActivity shows it either at once or
 * from interstitialCallback.a or AdsListener.onUnityAdsFinish after an ad is shown. The
 * testRunning flag is the shared state that tells those ad handlers whether to resume the test or
 * open the results. Back presses open a YesNoDialog whose onResult closes the activity.
 */
package valrovex.eugene.mytemperament;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c.b.b.a.a.f;
import c.b.b.a.a.h;
import c.b.b.a.a.k;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.dialogs.KeyChoiceDialog;
import app.dialogs.QuestionnaireReport;
import app.dialogs.YesNoDialog;

public class TestActivity extends AppCompatActivity implements
        YesNoDialog.ResultListener,
        KeyChoiceDialog.ChoiceListener {

    // Диалог подтверждения выхода из теста.
    public DialogFragment dialogFragment;

    /**
     * Null while nothing is loaded; loadInterstitialAd fills it and interstitialCallback clears
     * it, and every show branch in onKeySelected checks it for null first.
     */
    public c.b.b.a.a.x.a_2 interstitialAd;
    /**
     * Attached to each interstitialAd as it arrives; its a() either requests the next one or, once
     * testRunning is false, opens the results.
     */
    public k interstitialCallback;
    /**
     * The KeyChoiceDialog currently in R.id.container, replaced for every question and removed
     * after the last one.
     */
    public KeyChoiceDialog questionFragment;
    public FragmentTransaction transaction;
    /**
     * Built only after the last answer, so openInfoActivity must not run before then.
     */
    public QuestionnaireReport result;

    /**
     * Test number from the ChoiceNumber extra; it picks the string arrays in onCreate and is
     * passed on to QuestionnaireReport.
     */
    public int choiceNumber;
    public int questionCount;
    /**
     * Zero-based index of the question on screen; the progress bar shows questionIndex + 1 and the
     * text shows questions[questionIndex].
     */
    public int questionIndex = 0;
    /**
     * Layout of the answer keys: 0 gives ДА/НЕТ, 3 and 4 give that many answers from the answers
     * arrays; any other value leaves the key bundle empty.
     */
    public int answerMode = 0;
    /**
     * Four parallel arrays of length questionCount: for question i at most one of selectedN[i] is
     * 1, telling which key was chosen.
     */
    public int[] selected1, selected2, selected3, selected4;
    public String[] questions, answers1,answers2, answers3, answers4;
    /**
     * True until the last answer is recorded; the ad handlers read it to choose between continuing
     * the test and opening the results.
     */
    public boolean testRunning = true;

    //UnityAds
    public String placementId = "video";
    public FrameLayout adContainer;
    /**
     * Null until the Runnable posted in onCreate runs, hence the null checks in onPause, onResume
     * and onDestroy.
     */
    public h bannerAd;
    /**
     * Final so the same instance registered with UnityAds.addListener is the one every
     * removeListener call takes off.
     */
    public final AdsListener adsListener = new AdsListener();



    /////////////////   рисуем все элементы на экране ////////////////////////
    public TextView questionView;
    public ProgressTextView progressBar;

    /**
     * Переводит окно в полноэкранный режим со скрытой навигацией.
     */

    public void OpenScreen(View decorView) {
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY keeps the bars hidden after a swipe reveals them, and
        // the LAYOUT_ flags lay content out as if the bars were gone, so the layout does not jump
        // when they appear.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LOW_PROFILE |
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    // Открывает экран с итогами теста
    public void openInfoActivity() {
        // Reads every field of result, so it needs the QuestionnaireReport built after the last
        // answer; request code 2 is what onActivityResult checks for.
        Intent intent = new Intent(getBaseContext(), InfoActivity.class);
        // details
        intent.putExtra("STR1", result.summaryText);
        intent.putExtra("STR2", result.firstDetail);
        intent.putExtra("STR3", result.secondDetail);
        intent.putExtra("STR4", result.thirdDetail);
        // title
        intent.putExtra("TITLE1", result.title);
        intent.putExtra("TITLE2", result.hint);
        intent.putExtra("TITLE3", result.tip);
        intent.putExtra("TITLE4", result.note);
        // info
        intent.putExtra("textInfo", result.introText);
        startActivityForResult(intent, 2);
    }
    /* результат экрана с итогами: код 777 закрывает тест
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves this activity as it is; the Unity listener is
        // removed before finishing, as in onResult and onDestroy.
        if (requestCode == 2 && resultCode == 777) {
            UnityAds.removeListener(adsListener);
            finish(); //закрываем активити ("сбрасываем" тест)
        }
    }

    /**
     * Инициировать загрузку объявления в фоновом режим.
     */
    public void loadInterstitialAd() {
        // Builds an empty request for the unit in R.string.ad_unit_id; the outcome comes back
        // later through the anonymous b_2, not as a return value.
        c.b.b.a.a.e.a_2 requestBuilder = new c.b.b.a.a.e.a_2();
        c.b.b.a.a.e adRequest = new c.b.b.a.a.e(requestBuilder);
        c.b.b.a.a.x.a_2
                .a(
                        this,
                        getString(R.string.ad_unit_id),
                        adRequest,
                        new c.b.b.a.a.x.b_2() {
                            // On the a path, which receives an l named error, the field is cleared
                            // so later show branches fall back to UnityAds or straight to the
                            // results.
                            @Override
                            public void a(c.b.b.a.a.l error) {
                                interstitialAd = null;
                            }


                            // The received object is stored and given interstitialCallback, so
                            // when that callback's a() runs the next ad is requested or the
                            // results open.
                            @Override
                            public void b(Object o) {
                                interstitialAd = (c.b.b.a.a.x.a_2) o;
                                interstitialAd.b(interstitialCallback);
                            }
                        });
    }

    /**
     * Back does not call super, so it neither pops the KeyChoiceDialog back stack nor closes the
     * activity; the non-cancelable YesNoDialog must be answered, and onResult then finishes.
     */
    @Override
    public void onBackPressed() {
        dialogFragment = new YesNoDialog();
        dialogFragment.setCancelable(false);
        Bundle answers = new Bundle();
        answers.putString("TextDialog",
                "Вы хотите прекратить тестирование,\nи перейти на главную страницу приложения ?");
        dialogFragment.setArguments(answers);
        dialogFragment.show(getSupportFragmentManager(), "dlg_Yes_No");
    }

    /**
     * Reads the test number, question count and answer mode from the Intent, loads the matching
     * string arrays, starts banner, interstitial and UnityAds loading, then shows the first
     * question and its keys. Preconditions: choiceNumber must be one of the switch cases, since
     * questions[0] is read below, and answerMode 3 or 4 needs that test's answers arrays, with
     * answers4 loaded only for test 5.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        Intent i = getIntent();
        // Defaults are test 1, one question and yes/no keys; the selected arrays are sized by
        // questionCount, so the questions and answers arrays must hold at least that many entries.
        choiceNumber = i.getIntExtra("ChoiceNumber", 1);
        // номер выбранного теста.
        questionCount = i.getIntExtra("MAXQUESTIONS", 1);
        // максимальное количество вопросов.
        answerMode = i.getIntExtra("ChoiceKeyPress", 0);
        // количество вариантов ответов.
        selected1 = new int[questionCount];
        // массив ответов1 для выбора.
        selected2 = new int[questionCount];
        // массив ответов2 для выбора.
        selected3 = new int[questionCount];
        // массив ответов3 для выбора
        selected4 = new int[questionCount];
        // массив ответов4 для выбора

        //вводим массивы(таблицы) строк с вопросами и ответами
        switch (choiceNumber) {
            case 1:
                questions = getResources().getStringArray(R.array.Questions_001);
                break;
            case 2:
                questions = getResources().getStringArray(R.array.Questions_002);
                answers1 = getResources().getStringArray(R.array.ANSWER1_002);
                answers2 = getResources().getStringArray(R.array.ANSWER2_002);
                answers3 = getResources().getStringArray(R.array.ANSWER3_002);
                break;
            case 3:
                questions = getResources().getStringArray(R.array.Questions_003);
                break;
            case 4:
                questions = getResources().getStringArray(R.array.Questions_004);
                answers1 = getResources().getStringArray(R.array.ANSWER1_004);
                answers2 = getResources().getStringArray(R.array.ANSWER2_004);
                answers3 = getResources().getStringArray(R.array.ANSWER3_004);
                break;
            case 5:
                questions = getResources().getStringArray(R.array.Questions_005);
                answers1 = getResources().getStringArray(R.array.ANSWER1_005);
                answers2 = getResources().getStringArray(R.array.ANSWER2_005);
                answers3 = getResources().getStringArray(R.array.ANSWER3_005);
                answers4 = getResources().getStringArray(R.array.ANSWER4_005);
                break;
            case 6:
                questions = getResources().getStringArray(R.array.Questions_006);
                answers1 = getResources().getStringArray(R.array.ANSWER1_006);
                answers2 = getResources().getStringArray(R.array.ANSWER2_006);
                answers3 = getResources().getStringArray(R.array.ANSWER3_006);
                break;
            case 8:
                questions = getResources().getStringArray(R.array.Questions_008);
                answers1 = getResources().getStringArray(R.array.ANSWER1_008);
                answers2 = getResources().getStringArray(R.array.ANSWER2_008);
                answers3 = getResources().getStringArray(R.array.ANSWER3_008);
                break;
            case 9:
                questions = getResources().getStringArray(R.array.Questions_009);
                answers1 = getResources().getStringArray(R.array.ANSWER1_009);
                answers2 = getResources().getStringArray(R.array.ANSWER2_009);
                answers3 = getResources().getStringArray(R.array.ANSWER3_009);
                break;
            case 10:
                questions = getResources().getStringArray(R.array.Questions_010);
                answers1 = getResources().getStringArray(R.array.ANSWER1_010);
                answers2 = getResources().getStringArray(R.array.ANSWER2_010);
                answers3 = getResources().getStringArray(R.array.ANSWER3_010);
                break;

        }

        // Контейнер рекламного баннера.
        adContainer = findViewById(R.id.container_admod);
        // Нужно, чтобы ждать окончания рендеринга
        // перед попытками получить размер окна,
        // содержащего AdView.
        adContainer.post(new Runnable() {
            @Override
            public void run() {

                bannerAd = new h(TestActivity.this);
                bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
                // Clears anything left in the container so only one banner view sits in it.
                adContainer.removeAllViews();
                adContainer.addView(bannerAd);

                // Вычисление пикселей в ширине рекламного контейнера
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Container width in pixels; it is 0 if layout has not given the container a size
                // yet.
                float adWidthPixels = adContainer.getWidth();

                // Если ширина контейнера равна нулю,
                // резерв на ширину экрана иначе используют полную ширину, чтобы загнать AdView.
                if (adWidthPixels == 0) {
                    adWidthPixels = widthPixels;
                }

                // Pixels become density-independent units: a 1080-pixel width at density 2.75
                // gives 392 (392.7 truncated by the cast).
                int adWidth = (int) (adWidthPixels / density);

                f adSize = f.b(TestActivity.this, adWidth);
                bannerAd.setAdSize(adSize);

                c.b.b.a.a.e.a_2 requestBuilder = new c.b.b.a.a.e.a_2();
                c.b.b.a.a.e adRequest = new c.b.b.a.a.e(requestBuilder);

                bannerAd.b(adRequest);
            }
        });

        // a() clears the used ad and, mid-test, requests the next one; after the last answer it
        // opens the results instead. b() only clears the field.
        interstitialCallback = new k() {
            @Override
            public void a() {
                interstitialAd = null;
                if (testRunning) {
                    loadInterstitialAd();
                } else {
                    openInfoActivity();
                }
            }

            @Override
            public void b() {
                interstitialAd = null;
            }
        };
        // Загрузите межстраничное объявление, в то время как приложение может работать в фоновом режиме .
        loadInterstitialAd();

        // Инициализируем и ассоциируем рекламируемый сервис UnityAds.
        UnityAds.addListener(adsListener);
        // Game id and test mode come from resources; both initialization callbacks are empty, so
        // readiness is learned only from UnityAds.isReady before each show.
        UnityAds.initialize(this,
                getResources().getString(R.string.UnityGameId),
                getResources().getBoolean(R.bool.UnityTestMode),
                new IUnityAdsInitializationListener() {
                    @Override
                    public void onInitializationComplete() {
                    }

                    @Override
                    public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String error) {
                    }

                });

        questionView = findViewById(R.id.textQuestion);
        progressBar = findViewById(R.id.pBar1);
        //изначально устанавливаем первый вопрос
        progressBar.setmMaxValue(questionCount);
        // Shown 1-based: question 1 of questionCount.
        progressBar.setValue(questionIndex + 1);
        questionFragment = new KeyChoiceDialog();
        //готовим место и проставляем 1 вопрос
        // и первый диалог выбора
        Bundle setChoiceContainer = new Bundle();
        // Same key bundle as onKeySelected builds for later questions; here questionIndex is still
        // 0.
        switch (answerMode) {
            case 0:
                setChoiceContainer.putInt("TypeContainer", 0);
                setChoiceContainer.putString("KEY1", "ДА");
                setChoiceContainer.putString("KEY2", "НЕТ");
                setChoiceContainer.putString("KEY3", "");
                setChoiceContainer.putString("KEY4", "");
                break;
            case 3:
                setChoiceContainer.putInt("TypeContainer", 3);
                setChoiceContainer.putString("KEY1", answers1[questionIndex]);
                setChoiceContainer.putString("KEY2", answers2[questionIndex]);
                setChoiceContainer.putString("KEY3", answers3[questionIndex]);
                setChoiceContainer.putString("KEY4", "");
                break;
            case 4:
                setChoiceContainer.putInt("TypeContainer", 4);
                setChoiceContainer.putString("KEY1", answers1[questionIndex]);
                setChoiceContainer.putString("KEY2", answers2[questionIndex]);
                setChoiceContainer.putString("KEY3", answers3[questionIndex]);
                setChoiceContainer.putString("KEY4", answers4[questionIndex]);
                break;
        }
        questionFragment.setArguments(setChoiceContainer);
        // Add the fragment on initial activity setup
        FragmentManager manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // добавление фрагмента в контейнер ответов
        transaction.add(R.id.container, questionFragment);
        // Every key fragment goes on the back stack, but onBackPressed never pops it.
        transaction.addToBackStack(null);
        transaction.commit();
        // Шрифт для текста вопроса
        questionView = findViewById(R.id.textQuestion);
        // The font file must exist in assets, since Typeface.createFromAsset throws when it cannot
        // load it.
        Typeface fontForQuestion = Typeface.createFromAsset(getAssets(), "fonts/cg_bolt.ttf");
        questionView.setTypeface(fontForQuestion);
        // %S upper-cases the question text.
        questionView.setText(String.format("%S", questions[0]));
        // вводим нулевые значения области результатов (очистка массивов)
        // для всех значений вводим нулевые значения.
        for (int x = 0; x < questionCount; x++) {
            selected1[x] = 0;
            selected2[x] = 0;
            selected3[x] = 0;
            selected4[x] = 0;
        }

    }

    /**
     * Вызывается перед уничтожением activity.
     */
    @Override
    public void onDestroy() {
        // The Unity listener is removed here too, since UnityAds is static and would otherwise
        // keep calling into this instance.
        if (bannerAd != null) {
            bannerAd.a();
        }
        UnityAds.removeListener(adsListener);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.d();
        }
    }

    /* записываем выбранный ответ (1..4) на текущий вопрос
     */
    public final void recordAnswer(int answer) {
        // Sets exactly one array to 1 at questionIndex and the other three to 0, so re-recording a
        // question overwrites rather than adds; answer 3 on question 5 leaves selected3[4] = 1 and
        // the rest 0. Any other value changes nothing.
        switch (answer) {
            case 1:
                selected1[questionIndex] = 1;
                selected2[questionIndex] = 0;
                selected3[questionIndex] = 0;
                selected4[questionIndex] = 0;
                break;
            case 2:
                selected1[questionIndex] = 0;
                selected2[questionIndex] = 1;
                selected3[questionIndex] = 0;
                selected4[questionIndex] = 0;
                break;
            case 3:
                selected1[questionIndex] = 0;
                selected2[questionIndex] = 0;
                selected3[questionIndex] = 1;
                selected4[questionIndex] = 0;
                break;
            case 4:
                selected1[questionIndex] = 0;
                selected2[questionIndex] = 0;
                selected3[questionIndex] = 0;
                selected4[questionIndex] = 1;
                break;
        }
    }

    @Override
    public void onKeySelected(int answer) {

        // Every 60th answer but the last gets an ad, e.g. answering questions 60 and 120
        // (questionIndex 59 and 119). The check runs before the answer is recorded, and the test
        // carries on behind the ad. The last answer gets only the ad before the results below.
        if ((questionIndex + 1) % 60 == 0 && questionIndex < questionCount - 1) {
            // Math.random gives 0..99 here, so 0..49 choose the interstitial and 50..99 UnityAds,
            // an even split when both are ready; with one ready that one shows, with neither the
            // test just goes on. With questionCount 120, the last index 119 has 120 % 60 == 0 but
            // fails 119 < 119, so only the closing ad runs.
            int adsProvider = (int) (Math.random() * 100);
            if (interstitialAd != null && UnityAds.isReady(placementId)) {
                if (adsProvider < 50) {
                    if (interstitialAd != null) {
                        interstitialAd.d(this);
                    }
                } else {
                    if (UnityAds.isReady(placementId)) {
                        UnityAds.show(this, placementId);
                    }
                }
            } else {
                if (UnityAds.isReady(placementId)) {
                    UnityAds.show(this, placementId);
                } else if (interstitialAd != null) {
                    interstitialAd.d(this);
                }
            }
        }


        // Every answer but the last takes this branch: with questionCount 10, indices 0..8 come
        // here and index 9 goes to the else.
        if (questionIndex < questionCount - 1) {
            recordAnswer(answer);
            questionIndex++;
            progressBar.setValue(questionIndex + 1);
            questionView.setText(String.format("%S", questions[questionIndex]));
            // A fresh fragment per question carries that question's keys in its arguments and
            // replaces the old one in R.id.container.
            questionFragment = new KeyChoiceDialog();
            //готовим место и проставляем вопрос
            // и очередной диалог выбора
            Bundle setChoiceContainer = new Bundle();
            switch (answerMode) {
                case 0:
                    setChoiceContainer.putInt("TypeContainer", 0);
                    setChoiceContainer.putString("KEY1", "ДА");
                    setChoiceContainer.putString("KEY2", "НЕТ");
                    setChoiceContainer.putString("KEY3", "");
                    setChoiceContainer.putString("KEY4", "");
                    break;
                case 3:
                    setChoiceContainer.putInt("TypeContainer", 3);
                    setChoiceContainer.putString("KEY1", answers1[questionIndex]);
                    setChoiceContainer.putString("KEY2", answers2[questionIndex]);
                    setChoiceContainer.putString("KEY3", answers3[questionIndex]);
                    setChoiceContainer.putString("KEY4", "");
                    break;
                case 4:
                    setChoiceContainer.putInt("TypeContainer", 4);
                    setChoiceContainer.putString("KEY1", answers1[questionIndex]);
                    setChoiceContainer.putString("KEY2", answers2[questionIndex]);
                    setChoiceContainer.putString("KEY3", answers3[questionIndex]);
                    setChoiceContainer.putString("KEY4", answers4[questionIndex]);
                    break;
            }
            questionFragment.setArguments(setChoiceContainer);
            // REPLACE текущую фрагмент в R.ID.container через newFragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container, questionFragment);
            transaction.addToBackStack(null);
            transaction.commit();

        } else {
            // The final answer is recorded before the report is built so it sees all questionCount
            // answers; testRunning turns false before any ad is shown because the ad handlers read
            // it.
            recordAnswer(answer);
            result = new QuestionnaireReport(getBaseContext(), selected1, selected2, selected3, selected4, choiceNumber);
            testRunning = false;
            // The last key fragment leaves in a transaction of its own: the one that added it is
            // already committed.
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(questionFragment);
            transaction.commit();
            // Same 50/50 choice as mid-test, but every path ends either in showing an ad, whose
            // handler (interstitialCallback.a or AdsListener.onUnityAdsFinish) opens the results,
            // or in openInfoActivity directly when nothing is ready.
            int adsProvider = (int) (Math.random() * 100);
            // показ рекламы перед итогами, либо сразу итоги

            if (interstitialAd != null && UnityAds.isReady(placementId)) {
                if (adsProvider < 50) {
                    if (interstitialAd != null) {
                        interstitialAd.d(this);
                    } else {
                        openInfoActivity();
                    }
                } else {
                    if (UnityAds.isReady(placementId)) {
                        UnityAds.show(this, placementId);
                    } else {
                        openInfoActivity();
                    }
                }
            } else {
                if (UnityAds.isReady(placementId)) {
                    if (UnityAds.isReady(placementId)) {
                        UnityAds.show(this, placementId);
                    } else {
                        openInfoActivity();
                    }
                } else if (interstitialAd != null) {
                    interstitialAd.d(this);
                } else {
                    openInfoActivity();
                }
            }
        }
    }


    /**
     * The YesNoDialog's answer value is not read: any result ends the activity after the Unity
     * listener is removed.
     */
    @Override
    public void onResult(int result) {
        UnityAds.removeListener(adsListener);
        finish();
    }

    /**
     * Registered with UnityAds in onCreate; only onUnityAdsFinish does anything.
     */
    public class AdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {

        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // For any finish state, including skipped or errored, a video that ends after the last
            // answer opens the results; one shown mid-test leaves the test running.
            if (!testRunning) {
                openInfoActivity();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId2) {

        }
    }

}
