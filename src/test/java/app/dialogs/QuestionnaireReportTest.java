/*
 * Checks the texts QuestionnaireReport builds from four per-column answer arrays and a test
 * number, using Robolectric's application for resources. allIn and report turn a
 * column-by-question grid into the constructor call. Each test fixes which question got which
 * column and compares the summary, detail and title strings exactly.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireReportTest {

    /** A report where every one of n questions got the answer in column (1 to 4). */
    static QuestionnaireReport allIn(int type, int n, int column) {
        // answers[c][q] is 1 when question q got column c+1. Here every question gets exactly one
        // 1.
        int[][] answers = new int[4][n];
        java.util.Arrays.fill(answers[column - 1], 1);
        return report(type, answers);
    }

    static QuestionnaireReport report(int type, int[][] answers) {
        return new QuestionnaireReport(RuntimeEnvironment.getApplication(), answers[0], answers[1], answers[2], answers[3], type);
    }

    @Test
    public void temperamentScoresExtraversionNeuroticismAndSincerity() {
        // All 57 answers in the first column give extraversion 16 and neuroticism 24, the top of
        // the 20-24 band.
        QuestionnaireReport report = allIn(1, 57, 1);
        assertEquals("Экстраверсия: 16   Нейротизм: 24\n\nХолерик.", report.summaryText);
        assertEquals("Экстраверсия: 16\n\nЭкстраверсия 16-19.\nЭто уровень экстраверсии.\n\n\nИтог по экстраверсии.", report.firstDetail);
        assertEquals("Нейротизм: 24\n\nНейротизм 20-24.\nЭто уровень нейротизма.\n\nИтог по нейротизму.", report.secondDetail);
        assertEquals("Ответы искренни.", report.thirdDetail);
        assertEquals("Темперамент", report.title);
    }

    @Test
    public void temperamentOnTheBorderListsEveryTypeTheScoreCouldBe() {
        int[][] answers = new int[4][57];
        // Only these twelve and fifteen answers are marked, giving exactly the 12 and 15 the
        // summary shows. That pair lies on the border between two types.
        int[] extraversion = {0, 2, 7, 9, 12, 16, 21, 24, 26, 36, 38, 43};
        int[] neuroticism = {1, 3, 6, 8, 10, 13, 15, 18, 20, 22, 25, 27, 30, 32, 34};
        for (int i : extraversion) answers[0][i] = 1;
        for (int i : neuroticism) answers[0][i] = 1;
        // These four answers in the second column make the report judge the answers insincere.
        for (int i : new int[]{11, 17, 29, 41}) answers[1][i] = 1;
        QuestionnaireReport report = report(1, answers);
        assertEquals("Экстраверсия: 12   Нейротизм: 15\n\nПограничный результат.\nВозможны типы (связка 19):\n\nМеланхолик.\n\nХолерик.",
                report.summaryText);
        assertEquals("Ответы неискренни.", report.thirdDetail);
    }

    @Test
    public void suggestibilityReportsEachFactorText() {
        // With all 105 answers in the third column, each factor gets its base variant.
        QuestionnaireReport low = allIn(2, 105, 3);
        assertEquals("Совместимость:\nСовместимость: вариант 01.\n\nГипноэффект:\nГипноэффект: вариант 19.", low.summaryText);
        assertEquals("Диссоциация:\nДиссоциация: вариант 34.\n\nСинестезия: вариант 41.", low.firstDetail);
        assertEquals("Переживания:\nПереживания: вариант 55.", low.secondDetail);
        assertEquals("Доза: вариант 56.", low.thirdDetail);

        // factors 3, 6 and 15 high with factors 0 and 10 low replace the dose text
        int[][] answers = new int[4][105];
        java.util.Arrays.fill(answers[2], 1);
        for (int factor : new int[]{3, 6, 15}) {
            // The loop treats questions f, f+17, ..., f+85 as factor f's, moving them from the
            // third column to the first. For factor 3 these are 3, 20, 37, 54, 71 and 88.
            for (int k = 0; k < 102; k += 17) {
                answers[0][factor + k] = 1;
                answers[2][factor + k] = 0;
            }
        }
        assertEquals("Адреналин: вариант 59.", report(2, answers).thirdDetail);
    }

    @Test
    public void threeKindsNameTheHighestAndLowestAndLaterKindsWinTies() {
        // All 24 answers in the second column tie the three types, and the tie names the third
        // type as both highest and lowest.
        assertEquals("Выше всего третий тип.\nНиже всего третий тип.", allIn(3, 24, 2).summaryText);
        int[][] answers = new int[4][24];
        for (int i : new int[]{0, 5, 6, 10, 12, 17, 19, 22}) answers[0][i] = 1;
        assertEquals("Выше всего первый тип.\nНиже всего третий тип.", report(3, answers).summaryText);
    }

    @Test
    public void weightedScoresFallIntoTheirBands() {
        // Each line pairs a test number, its question count and one column for every answer with
        // the band that score lands in.
        assertEquals("Тест 4: итог 1.\n\nТест 4: итог 2.", allIn(4, 10, 1).summaryText);
        assertEquals("Тест 4: итог 5.\n\nТест 4: итог 6.", allIn(4, 10, 3).summaryText);
        assertEquals("Тест 5: высокий балл.", allIn(5, 32, 1).summaryText);
        assertEquals("Тест 5: низкий балл.", allIn(5, 32, 4).summaryText);
        assertEquals("Тест 8: средний балл.", allIn(8, 10, 2).summaryText);
        assertEquals("Тест 8: низкий балл.", allIn(8, 10, 3).summaryText);
        assertEquals("Тест 9: средний балл.", allIn(9, 11, 2).summaryText);
        assertEquals("Тест 10: высокий балл.", allIn(10, 13, 1).summaryText);
        assertEquals("Тест 10: низкий балл.", allIn(10, 13, 3).summaryText);
    }

    @Test
    public void sociabilityAddsTheOneSideThatReachesSeven() {
        // Twenty answers in the first column score low and bring in addition B. The middle column
        // adds neither, leaving only the trailing blank lines.
        assertEquals("Тест 6: низкий балл.\n\nТест 6: дополнение Б.", allIn(6, 20, 1).summaryText);
        assertEquals("Тест 6: высокий балл.\n\nТест 6: дополнение А.", allIn(6, 20, 3).summaryText);
        assertEquals("Тест 6: средний балл.\n\n", allIn(6, 20, 2).summaryText);
    }

    @Test
    public void aTestWithoutAReportLeavesEveryTextEmpty() {
        QuestionnaireReport report = allIn(7, 10, 1);
        // The concatenation equals the empty string only when all four texts are empty.
        assertEquals("", report.summaryText + report.introText + report.title + report.firstDetail);
    }
}
