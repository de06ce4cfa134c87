/*
 * Scores one completed questionnaire and fills public text fields with report text drawn from
 * Android string resources. The constructor stores the answer arrays and the context, then
 * switches on the report type. Types 1, 3, 4, 5, 6 and 8 are scored inline. Types 2, 9 and 10 go
 * to computeTypeTwo, computeTypeNine and computeTypeTen, which read the fields assigned just
 * before the switch. Most types either add raw answer values at fixed positions, or use each
 * answer as an on/off mask over a resource array of weights, then choose strings by score band.
 * Callers read the public fields afterwards, and the setters can overwrite any of them.
 */
package app.dialogs;

import android.content.Context;

import valrovex.eugene.mytemperament.R;

/**
 * Holds both the inputs and the outputs of one report; all computed text is in place once the
 * constructor returns, and only the setters or a public compute method change it later.
 */
public class QuestionnaireReport {

    /**
     * The constructor overwrites this and uses it to select the switch case; a value with no
     * matching case leaves every text field at its initial value.
     */
    public int reportType = 1;

    /**
     * These nine fields start as empty strings, so a report type that does not assign one leaves
     * it empty rather than null. Types 1 and 2 set all nine, while types 3 to 10 set only
     * introText, title and summaryText.
     */
    public String introText = "";
    public String summaryText = "";
    public String firstDetail = "";
    public String secondDetail = "";
    public String thirdDetail = "";
    public String title = "";
    public String hint = "";
    public String tip = "";
    public String note = "";

    /**
     * These seven have no initializer and are assigned only by report type 1, so they are null for
     * every other type; in type 1 they hold the fragments that the summary and detail texts are
     * built from.
     */
    public String tieText;
    public String bothHighText;
    public String highLowText;
    public String lowHighText;
    public String closingOne;
    public String closingTwo;
    public String bothLowText;

    /**
     * Answers indexed by question position. Type 1 reads A and B, type 3 reads only A, type 5
     * reads all four, and every other handled type reads A, B and C. Each array read must be at
     * least as long as the highest index its type uses, or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public int[] answersA;
    public int[] answersB;
    public int[] answersC;
    public int[] answersD;

    /**
     * Every case looks up strings or arrays through this, so it must be non-null for any handled
     * report type.
     */
    public Context context;

    /**
     * All scoring happens here, eagerly. The fields are assigned before the switch because the
     * three compute methods read the context and answers from fields, not from parameters.
     */
    public QuestionnaireReport(Context p_context, int[] p_answersA, int[] p_answersB, int[] p_answersC, int[] p_answersD, int p_reportType) {
        answersA = p_answersA;
        answersB = p_answersB;
        answersC = p_answersC;
        answersD = p_answersD;

        context = p_context;

        reportType = p_reportType;

        // Each case is independent and writes only its own subset of fields; a report type outside
        // 1 to 6 and 8 to 10 matches no case and the object keeps its initial values.
        switch (reportType) {

            case 1: {

                // Nine positions, three from answersA and six from answersB; this score is only
                // compared against 4 further down to choose thirdDetail.
                int score_E;
                score_E = answersA[5] + answersA[23] + answersA[35] + answersB[11] + answersB[17] + answersB[29] + answersB[41] + answersB[47] + answersB[53];

                // Twenty-four positions, sixteen from answersA and eight from answersB; the detail
                // bands below cover 0 through 24.
                int score_S;
                score_S = answersA[0] + answersA[2] + answersA[7] + answersA[9] + answersA[12] + answersA[16] + answersA[21] + answersA[24] +
                        answersA[26] + answersA[36] + answersA[38] + answersA[43] + answersA[45] + answersA[48] + answersA[52] + answersA[55] +
                        answersB[4] + answersB[14] + answersB[19] + answersB[28] + answersB[31] + answersB[33] + answersB[40] + answersB[50];

                // Twenty-four positions, all from answersA and interleaved with those of score_S.
                // Taken together, type 1 needs at least 57 entries in answersA and 54 in answersB.
                int score_N;
                score_N = answersA[1] + answersA[3] + answersA[6] + answersA[8] + answersA[10] + answersA[13] + answersA[15] +
                        answersA[18] + answersA[20] + answersA[22] + answersA[25] + answersA[27] + answersA[30] + answersA[32] + answersA[34] +
                        answersA[37] + answersA[39] + answersA[42] + answersA[44] + answersA[46] + answersA[49] + answersA[51] + answersA[54] +
                        answersA[56];

                // The five intro fragments are joined with no separator, so any spacing between
                // them must already be part of the strings.
                introText =
                        context.getResources().getString(R.string.textIT0) +
                        context.getResources().getString(R.string.textIT1) +
                        context.getResources().getString(R.string.textIT2) +
                        context.getResources().getString(R.string.textIT3) +
                        context.getResources().getString(R.string.textIT4);

                // The quadrant texts, the tie prefix and the two closing lines are kept in fields
                // because the branches below reuse them, sometimes several in one report.
                bothLowText = context.getResources().getString(R.string.textQ1);

                bothHighText = context.getResources().getString(R.string.textQ2);

                highLowText = context.getResources().getString(R.string.textQ3);

                lowHighText = context.getResources().getString(R.string.textQ4);

                tieText = context.getResources().getString(R.string.textQ5);

                closingOne = context.getResources().getString(R.string.textQ6);

                closingTwo = context.getResources().getString(R.string.textQ7);

                // Both scores appear on one line with their labels, followed by a blank line,
                // before the quadrant text is appended.
                String summary = context.getResources().getString(R.string.textQ16) + " " + score_S + "   " +
                        context.getResources().getString(R.string.textQ17) + " " + score_N + "\n\n";

                // These nine tests split each score into below 12, equal to 12 and above 12, and
                // they cover all nine pairings exactly once, so exactly one block is appended. For
                // example, S=15 and N=9 falls in the above/below pairing and appends highLowText.
                if (score_S < 12 && score_N > 12) { summary += lowHighText; }

                if (score_S > 12 && score_N > 12) { summary += bothHighText; }

                if (score_S < 12 && score_N < 12) { summary += bothLowText; }

                if (score_S > 12 && score_N < 12) { summary += highLowText; }

                // When a score sits exactly on 12, no single quadrant can be chosen. The summary
                // then gets tieText, a case-specific string (textQ18 to textQ22) and every
                // quadrant still possible: all four when both scores are 12, and the two adjoining
                // quadrants when only one score is.
                if (score_S == 12 && score_N == 12) {
                    summary += tieText +
                               context.getResources().getString(R.string.textQ18) + "\n\n"
                               + bothLowText + "\n\n" + bothHighText + "\n\n" + highLowText + "\n\n" + lowHighText;
                }

                // With S on 12 and N above it, S could fall on either side, so both quadrants with
                // high N are listed.
                if (score_S == 12 && score_N > 12) {
                    summary += tieText +
                               context.getResources().getString(R.string.textQ19)+ "\n\n"
                               + lowHighText + "\n\n" + bothHighText;
                }

                if (score_S == 12 && score_N < 12) {
                    summary += tieText +
                               context.getResources().getString(R.string.textQ20) + " \n\n"
                               + bothLowText + "\n\n" + highLowText;
                }

                if (score_S > 12 && score_N == 12) {
                    summary += tieText +
                               context.getResources().getString(R.string.textQ21) + "\n\n"
                               + bothHighText + "\n\n" + highLowText;
                }

                if (score_S < 12 && score_N == 12) {
                    summary += tieText +
                               context.getResources().getString(R.string.textQ22) + "\n\n"
                               + lowHighText + "\n\n" + bothLowText;
                }

                summaryText = summary;

                // firstDetail covers score_S alone: a header with the score, one band text chosen
                // in steps of four, the shared textQ23 line, two blank lines and closingOne.
                String first =  context.getResources().getString(R.string.textQ16) + " " + score_S + "\n\n";

                // The six bands 0–3, 4–7, 8–11, 12–15, 16–19 and 20–24 do not overlap and together
                // span 0 to 24; a score outside that range gets only the header. For example,
                // score_S=13 falls in 12–15 and selects textQ34.
                if (score_S>=0 && score_S< 4)
                {
                    first +=context.getResources().getString(R.string.textQ31)+"\n";
                    first +=context.getResources().getString(R.string.textQ23)+"\n\n\n";
                    first +=closingOne;
                }
                if (score_S>=4 && score_S< 8)
                {
                    first +=context.getResources().getString(R.string.textQ32)+"\n";
                    first +=context.getResources().getString(R.string.textQ23)+"\n\n\n";
                    first +=closingOne;
                }
                if (score_S>=8 && score_S<12)
                {
                    first +=context.getResources().getString(R.string.textQ33)+"\n";
                    first +=context.getResources().getString(R.string.textQ23)+"\n\n\n";
                    first +=closingOne;
                }
                if (score_S>=12 && score_S< 16)
                {
                    first +=context.getResources().getString(R.string.textQ34)+"\n";
                    first +=context.getResources().getString(R.string.textQ23)+"\n\n\n";
                    first +=closingOne;
                }
                if (score_S>=16 && score_S< 20)
                {
                    first +=context.getResources().getString(R.string.textQ35)+"\n";
                    first +=context.getResources().getString(R.string.textQ23)+"\n\n\n";
                    first +=closingOne;
                }
                if (score_S>=20 && score_S<=24)
                {
                    first +=context.getResources().getString(R.string.textQ36)+"\n";
                    first +=context.getResources().getString(R.string.textQ23)+"\n\n\n";
                    first +=closingOne;
                }
                firstDetail = first;


                // Uses the same banding as firstDetail, applied to score_N with its own band
                // strings (textQ25 to textQ30), the textQ24 line and closingTwo, and only one
                // blank line before the closing text.
                String second = context.getResources().getString(R.string.textQ17) + " " + score_N + "\n\n";

                // The last band includes 24 while the others exclude their upper bound, so
                // score_N=20 selects textQ30 and score_N=19 selects textQ29.
                if (score_N>=0 && score_N< 4)
                {
                    second +=context.getResources().getString(R.string.textQ25)+"\n";
                    second +=context.getResources().getString(R.string.textQ24)+"\n\n";
                    second +=closingTwo;
                }
                if (score_N>=4 && score_N< 8)
                {
                    second +=context.getResources().getString(R.string.textQ26)+"\n";
                    second +=context.getResources().getString(R.string.textQ24)+"\n\n";
                    second +=closingTwo;
                }
                if (score_N>=8 && score_N<12)
                {
                    second +=context.getResources().getString(R.string.textQ27)+"\n";
                    second +=context.getResources().getString(R.string.textQ24)+"\n\n";
                    second +=closingTwo;
                }
                if (score_N>=12 && score_N< 16)
                {
                    second +=context.getResources().getString(R.string.textQ28)+"\n";
                    second +=context.getResources().getString(R.string.textQ24)+"\n\n";
                    second +=closingTwo;
                }
                if (score_N>=16 && score_N< 20)
                {
                    second +=context.getResources().getString(R.string.textQ29)+"\n";
                    second +=context.getResources().getString(R.string.textQ24)+"\n\n";
                    second +=closingTwo;
                }
                if (score_N>=20 && score_N<=24)
                {
                    second += context.getResources().getString(R.string.textQ30) + "\n";
                    second += context.getResources().getString(R.string.textQ24) + "\n\n";
                    second += closingTwo;
                }

                secondDetail = second;

                String p;

                // A cut-off of 4 on the nine-item score_E picks one of two texts: 4 or more gives
                // textQ14, and 3 or less gives textQ15.
                if (score_E >= 4) { p = context.getResources().getString(R.string.textQ14);  } else { p = context.getResources().getString(R.string.textQ15); }

                thirdDetail = p;

                // These four type 1 texts are fixed and do not depend on any score.
                title = context.getResources().getString(R.string.textQ8);

                hint = context.getResources().getString(R.string.textQ9);

                tip = context.getResources().getString(R.string.textQ10);

                note = context.getResources().getString(R.string.textQ11);
            }

            break;

            case 2: {

                // All type 2 scoring lives in computeTypeTwo, which depends on the fields assigned
                // above the switch.
                computeTypeTwo();

            }

            break;

            case 3: {

                // One running total per kind. The three index groups below do not overlap and
                // together cover answersA positions 0 to 23, eight positions each, so answersA
                // needs at least 24 entries.
                int[] eachKind = {0, 0, 0};

                eachKind[0] += answersA[0];
                eachKind[0] += answersA[5];
                eachKind[0] += answersA[6];
                eachKind[0] += answersA[10];
                eachKind[0] += answersA[12];
                eachKind[0] += answersA[17];
                eachKind[0] += answersA[19];
                eachKind[0] += answersA[22];

                eachKind[1] += answersA[1];
                eachKind[1] += answersA[3];
                eachKind[1] += answersA[7];
                eachKind[1] += answersA[9];
                eachKind[1] += answersA[13];
                eachKind[1] += answersA[16];
                eachKind[1] += answersA[18];
                eachKind[1] += answersA[21];

                eachKind[2] += answersA[2];
                eachKind[2] += answersA[4];
                eachKind[2] += answersA[8];
                eachKind[2] += answersA[11];
                eachKind[2] += answersA[14];
                eachKind[2] += answersA[15];
                eachKind[2] += answersA[20];
                eachKind[2] += answersA[23];


                // Type 3 sets only introText, title and summaryText; the other text fields keep
                // their empty initial values.
                introText  = context.getResources().getString(R.string.textIT0_003);
                title      = context.getResources().getString(R.string.text01_TITLE_003);

                // Tracks the highest total and its kind index. Because the test is <=, a tie goes
                // to the later kind: totals {5, 5, 3} give index 1.
                int max_positionGap = 0;
                int max_positionNum = 0;

                // Starts at 100 so the first total at or below it is taken. Because the test is
                // >=, ties also go to the later kind, so {5, 5, 3} gives index 2, and {4, 4, 4}
                // gives index 2 for both the maximum and the minimum. If every total exceeded 100,
                // this index would stay 0.
                int min_positionGap = 100;
                int min_positionNum = 0;

                for (int i=0; i<3; i++)
                    if (max_positionGap <= eachKind[i]) { max_positionGap = eachKind[i];  max_positionNum = i;}

                for (int i=0; i<3; i++)
                    if (min_positionGap >= eachKind[i]) { min_positionGap = eachKind[i];  min_positionNum = i;}

                // Exactly one of E, N and T is filled, chosen by the highest kind, and exactly one
                // of hE, hN and hT, chosen by the lowest kind. So summaryText is always two
                // resource strings, both from kind 2 when all totals tie.
                String E = "";
                if (max_positionNum == 0) { E = context.getResources().getString(R.string.textIT1_003); }

                String N = "";
                if (max_positionNum == 1) { N = context.getResources().getString(R.string.textIT2_003); }

                String T = "";
                if (max_positionNum == 2) { T = context.getResources().getString(R.string.textIT3_003); }

                String hE = "";
                if (min_positionNum == 0) { hE = context.getResources().getString(R.string.textIT4_003); }

                String hN = "";
                if (min_positionNum == 1) { hN = context.getResources().getString(R.string.textIT5_003); }

                String hT = "";
                if (min_positionNum == 2) { hT = context.getResources().getString(R.string.textIT6_003); }

                summaryText = E + N + T + hE + hN + hT;

            }

            break;

            case 4: {

                // Collects seven intro paragraphs, each followed by a blank line.
                String intro = "";

                // Per-question weight arrays, one for each answer column, which need at least 10
                // entries. The answers act only as masks: a zero answer clears that weight and any
                // other value keeps it, so the answer value itself is never added.
                int[] fAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_1_004);
                int[] sAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_2_004);
                int[] tAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_3_004);

                int score = 0;

                // Example: if question 0 has weights 1, 2 and 3 in the three arrays and only
                // answersB[0] is non-zero, question 0 adds 2 to score.
                for (int i=0; i<10; i++)
                {

                    if (answersA[i] == 0) { fAnswers[i] = 0; }
                    if (answersB[i] == 0) { sAnswers[i] = 0; }
                    if (answersC[i] == 0) { tAnswers[i] = 0; }

                    score += fAnswers[i] + sAnswers[i] + tAnswers[i];

                }


                intro+= context.getResources().getString(R.string.textIT00_004).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT01_004).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT02_004).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT03_004).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT04_004).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT05_004).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT06_004).concat("\n\n");

                introText = intro;

                title   = context.getResources().getString(R.string.text01_TITLE_004);

                // The bands 38 and above, 24–37, and 23 and below cover every integer, so
                // summaryText is always set; each band joins two strings with a blank line between
                // them.
                if (score>= 38) { summaryText = context.getResources().getString(R.string.textIT1_004).concat("\n\n") + context.getResources().getString(R.string.textIT2_004); }
                if (score>= 24  &&  score<=37) { summaryText = context.getResources().getString(R.string.textIT3_004).concat("\n\n") +context.getResources().getString(R.string.textIT4_004); }
                if (score<= 23 ) { summaryText = context.getResources().getString(R.string.textIT5_004).concat("\n\n") +context.getResources().getString(R.string.textIT6_004); }

            }

            break;


            case 5: {

                // Uses the same mask-and-weight scoring as type 4, but over 32 questions and four
                // answer columns, so all four answer arrays and all four weight arrays need at
                // least 32 entries.
                String intro = "";

                int[] fAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_1_005);
                int[] sAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_2_005);
                int[] tAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_3_005);
                int[] fouAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_4_005);

                int score = 0;

                for (int i=0; i<32; i++)
                {

                    if (answersA[i] == 0) { fAnswers[i] = 0; }
                    if (answersB[i] == 0) { sAnswers[i] = 0; }
                    if (answersC[i] == 0) { tAnswers[i] = 0; }
                    if (answersD[i] == 0) { fouAnswers[i] = 0; }

                    score += fAnswers[i] + sAnswers[i] + tAnswers[i] + fouAnswers[i];

                }


                // Paragraphs are separated by blank lines; the last one gets no trailing blank
                // line.
                intro+= context.getResources().getString(R.string.textIT00_005).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT01_005).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT02_005).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT03_005);


                introText = intro;

                title   = context.getResources().getString(R.string.text01_TITLE_005);

                // The bands 109 and above, 63–108, and 62 and below cover every score; for
                // example, 80 selects textIT2_005.
                if (score>= 109) { summaryText = context.getResources().getString(R.string.textIT1_005); }
                if (score>= 63  &&  score<=108) { summaryText = context.getResources().getString(R.string.textIT2_005); }
                if (score<= 62 ) { summaryText = context.getResources().getString(R.string.textIT3_005); }

            }

            break;

            case 6: {

                String intro = "";

                // Holds an optional extra paragraph, appended to whichever summary band is chosen
                // below.
                String buff = "";

                intro+= context.getResources().getString(R.string.textIT00_006).concat("\n\n");
                intro+= context.getResources().getString(R.string.textIT01_006);

                introText = intro;

                title   = context.getResources().getString(R.string.text01_TITLE_006);

                // Unlike the weighted types, only answers equal to exactly 1 count here; any other
                // value, including 2, contributes nothing.
                int a_score = 0;
                int b_score = 0;
                int c_score = 0;

                // Each question awards fixed points by column: A gives 1 to c and 1 to b, B gives
                // 2 to c, and C gives 3 to c and 1 to a. Example: 10 questions answered in A, 5 in
                // B and 5 in C give c=10+10+15=35, b=10 and a=5.
                for (int i=0; i<20; i++)
                {
                    if (answersA[i] == 1) { c_score += 1; b_score += 1; }
                    if (answersB[i] == 1) c_score += 2;
                    if (answersC[i] == 1) { c_score += 3; a_score += 1; }
                }

                // Adds a paragraph only when exactly one of a_score and b_score reaches 7; when
                // both reach 7 or neither does, buff stays empty. In the example above, b=10 and
                // a=5, so textIT5_006 is added.
                if (a_score>=7 && b_score < 7)  { buff += context.getResources().getString(R.string.textIT4_006); }

                if (b_score>=7 && a_score < 7)  { buff += context.getResources().getString(R.string.textIT5_006); }

                // buff must be complete before this point because it is appended here. The bands
                // 45 and above, 36–44, and 35 and below cover every value; the example's 35 takes
                // textIT3_006.
                if (c_score>= 45) { summaryText = context.getResources().getString(R.string.textIT1_006).concat("\n\n") + buff; }

                if (c_score>= 36  &&  c_score<=44) { summaryText = context.getResources().getString(R.string.textIT2_006).concat("\n\n") + buff; }

                if (c_score<= 35 ) { summaryText = context.getResources().getString(R.string.textIT3_006).concat("\n\n") + buff; }

            }

            break;

            case 8: {

                // Uses the same mask-and-weight scoring as type 4 over 10 questions, with type 8's
                // own weight arrays.
                int[] fAnswers_8   = context.getResources().getIntArray(R.array.PRESSANSWER_1_008);
                int[] sAnswers_8   = context.getResources().getIntArray(R.array.PRESSANSWER_2_008);
                int[] tAnswers_8   = context.getResources().getIntArray(R.array.PRESSANSWER_3_008);

                int score = 0;

                for (int i=0; i<10; i++)
                {

                    if (answersA[i] == 0) { fAnswers_8[i] = 0; }
                    if (answersB[i] == 0) { sAnswers_8[i] = 0; }
                    if (answersC[i] == 0) { tAnswers_8[i] = 0; }

                    score += fAnswers_8[i] + sAnswers_8[i] + tAnswers_8[i];

                }

                introText = context.getResources().getString(R.string.textIT01_008);

                title   = context.getResources().getString(R.string.text01_TITLE_008);


                // The four bands 35 and above, 26–34, 16–25, and 15 and below cover every score;
                // any score from 16 through 34 selects textIT2_008.
                if (score>= 35) { summaryText = context.getResources().getString(R.string.textIT1_008); }
                if (score>= 26  &&  score<=34) { summaryText = context.getResources().getString(R.string.textIT2_008); }
                if (score>= 16  &&  score<=25) { summaryText = context.getResources().getString(R.string.textIT2_008); }
                if (score<= 15 ) { summaryText = context.getResources().getString(R.string.textIT3_008); }

            }

            break;

            case 9: {

                // Type 9 scoring lives in computeTypeNine and reads the answer fields set above.
                computeTypeNine();

            }

            break;

            case 10: {

                // Type 10 scoring lives in computeTypeTen; as the last case it needs no break.
                computeTypeTen();

            }

        }

    }


    /**
     * Uses the same mask-and-weight scoring over 13 questions and three answer columns, with all
     * arrays needing at least 13 entries. It reads the context and answers from fields, so it
     * depends on the constructor having assigned them, and because it is public, a later call
     * overwrites introText, title and summaryText.
     */
    public void computeTypeTen()
    {

        int[] fAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_1_010);
        int[] sAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_2_010);
        int[] tAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_3_010);

        int score = 0;

        for (int i=0; i<13; i++)
        {

            if (answersA[i] == 0) { fAnswers[i] = 0; }
            if (answersB[i] == 0) { sAnswers[i] = 0; }
            if (answersC[i] == 0) { tAnswers[i] = 0; }

            score += fAnswers[i] + sAnswers[i] + tAnswers[i];

        }

        introText = context.getResources().getString(R.string.textIT01_010);

        title = context.getResources().getString(R.string.text01_TITLE_010);


        // The bands run opposite to the string names: 52 and above selects textIT3_010, and 27 and
        // below selects textIT1_010. For example, a score of 30 selects textIT2_010.
        if (score>= 52) { summaryText = context.getResources().getString(R.string.textIT3_010); }
        if (score>= 28  &&  score<=51) { summaryText = context.getResources().getString(R.string.textIT2_010); }
        if (score<= 27 ) { summaryText = context.getResources().getString(R.string.textIT1_010); }


    }


    /**
     * Scores 105 questions into 17 factor totals, then tests groups of factors against ranges to
     * choose text for six sections. The sections are assembled into summaryText and the three
     * detail fields, and fixed strings fill the intro, title, hint, tip and note. Answer arrays
     * and weight arrays need at least 105 entries.
     */
    public void computeTypeTwo()
    {

        // Weight arrays per answer column, masked by the answers as in the other weighted types: a
        // zero answer clears its weight.
        int[] fAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_A_002);
        int[] sAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_B_002);
        int[] tAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_C_002);

        int[] score = new int[17];

        // The masking pass covers all 105 positions first, so the grouped sums below, including
        // positions 102 to 104, already see the cleared weights.
        for (int i1=0; i1<105; i1++)
        {
            if (answersA[i1] == 0) { fAnswers[i1] = 0; }
            if (answersB[i1] == 0) { sAnswers[i1] = 0; }
            if (answersC[i1] == 0) { tAnswers[i1] = 0; }
        }

        // factor i sums the answers i, i+17, ..., i+85
        for (int i=0; i<17; i++)
        {

            String details = "";

            score[i] = 0;

            // k takes 0, 17, 34, 51, 68 and 85, six values in all; factor 3, for example, sums
            // positions 3, 20, 37, 54, 71 and 88.
            for (int k=0; k<102; k+=17)
            {
                score[i] += fAnswers[k+i] + sAnswers[k+i] + tAnswers[k+i];

                details += (fAnswers[k+i] + sAnswers[k+i] + tAnswers[k+i]) + " ; ";
            }
        }

        // Positions 102 to 104 fall outside the 17-step pattern and are added to factors 0, 1 and
        // 2, which therefore have seven questions each while factors 3 to 16 have six.
        score[0] += fAnswers[102] + sAnswers[102] + tAnswers[102];
        score[1] += fAnswers[103] + sAnswers[103] + tAnswers[103];
        score[2] += fAnswers[104] + sAnswers[104] + tAnswers[104];

        // The factors are copied into named locals for the range tests below. Several feed more
        // than one section: ten is used for synesthesia, dissociative experiences and the
        // adrenaline override, and twl is used for both dissocia and synesthesia.
        int zero   = score[0];
        int one    = score[1];
        int two    = score[2];
        int three  = score[3];
        int four   = score[4];
        int five   = score[5];
        int six    = score[6];
        int seven  = score[7];
        int eight  = score[8];
        int nine   = score[9];
        int ten    = score[10];
        int ele    = score[11];
        int twl    = score[12];
        int th     = score[13];
        int fo     = score[14];
        int ff     = score[15];
        int si     = score[16];

        // The intro, title, hint, tip and note for type 2 are fixed strings that do not depend on
        // any score.
        introText  = context.getResources().getString(R.string.textIT1_002);



        title = context.getResources().getString(R.string.text01_TITLE_002);

        hint = context.getResources().getString(R.string.text02_TITLE_002);

        tip = context.getResources().getString(R.string.text03_TITLE_002);

        note = context.getResources().getString(R.string.text04_TITLE_002);

        // A section string stays empty when no branch of its chain matches, and the empty value is
        // still joined into the output after its heading.
        String  compatible = "";
        String  hypnoeffect = "";
        String  dissocia = "";
        String  synesthesia = "";
        String  dissociativeExperiences = "";
        String  dosage = "";

        // Factors one, five and seven are each split into a low and a high range (one and seven at
        // 6/7, five at 5/6). The eight branches cover all eight combinations, so any triple within
        // 0 to 12 selects exactly one text. Example: one=8, five=3, seven=9 is high/low/high and
        // selects textFACTOR04.
        if (one>=0 && one<=6 && five>=0 && five<=5 && seven>=0 && seven<=6)
        {

            compatible = context.getResources().getString(R.string.textFACTOR01) ;

        }
        else

        if (one>=0 && one<=6 && five>=6 && five<=12 && seven>=0 && seven<=6)
        {

            compatible = context.getResources().getString(R.string.textFACTOR02) ;

        }
        else

        if (one>=7 && one<=12 && five>=0 && five<=5 && seven>=0 && seven<=6)
        {

            compatible = context.getResources().getString(R.string.textFACTOR03);

        }
        else

        if (one>=7 && one<=12 && five>=0 && five<=5 && seven>=7 && seven<=12)
        {
            compatible = context.getResources().getString(R.string.textFACTOR04) ;
        }
        else

        if (one>=0 && one<=6 && five>=6 && five<=12 && seven>=7 && seven<=12)
        {
            compatible = context.getResources().getString(R.string.textFACTOR05);

        }
        else

        if (one>=0 && one<=6 && five>=0 && five<=5 && seven>=7 && seven<=12)
        {
            compatible = context.getResources().getString(R.string.textFACTOR06) ;
        }
        else

        if (one>=7 && one<=12 && five>=6 && five<=12 && seven>=0 && seven<=6)
        {

            compatible = context.getResources().getString(R.string.textFACTOR07);
        }else

        if (one>=7 && one<=12 && five>=6 && five<=12 && seven>=7 && seven<=12)
        compatible = context.getResources().getString(R.string.textFACTOR08);


        // This chain tests four, fo, six, ele and nine against split points that differ from
        // branch to branch (four at 5/6 in some and 6/7 in others), so ranges overlap and the
        // first match wins; reordering branches can change the result. Example: four=6, fo=8,
        // six=9, ele=7, nine=8 selects textFACTOR09, and four=7 would still match here first. Some
        // texts are reached from two branches, and unmatched combinations leave hypnoeffect empty.
        if (four>=6 && four<=12 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=6 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR09);

        }
        else

        if (four>=0 && four<=5 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=7 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR10);

        }
        else

        if (four>=6 && four<=12 && fo>=0 && fo<=6 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=7 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR11);

        }
        else

        if (four>=6 && four<=12 && fo>=0 && fo<=6 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=0 && nine<=6)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR12);

        }
        else

        if (four>=6 && four<=12 && fo>=0 && fo<=6 && six>=0 && six<=6 && ele>=6 && ele<=12 && nine>=0 && nine<=6)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR12);

        }
        else if (four>=6 && four<=12 && fo>=0 && fo<=6 && six>=7 && six<=12 && ele>=0 && ele<=5 && nine>=0 && nine<=6)
        hypnoeffect = context.getResources().getString(R.string.textFACTOR13);
        else

        if (four>=7 && four<=12 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=0 && nine<=6)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR14);

        }
        else

        if (four>=7 && four<=12 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=0 && ele<=6 && nine>=0 && nine<=6)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR14);

        }
        else

        if (four>=7 && four<=12 && fo>=7 && fo<=12 && six>=0 && six<=6 && ele>=6 && ele<=12 && nine>=0 && nine<=6)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR15);

        }
        else

        if (four>=7 && four<=12 && fo>=7 && fo<=12 && six>=0 && six<=6 && ele>=0 && ele<=6 && nine>=7 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR15);

        }
        else

        if (four>=7 && four<=12 && fo>=0 && fo<=6 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=7 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR16);


        }
        else

        if (four>=7 && four<=12 && fo>=0 && fo<=6 && six>=7 && six<=12 && ele>=0 && ele<=5 && nine>=0 && nine<=6)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR17);

        }
        else

        if (four>=7 && four<=12 && fo>=0 && fo<=6 && six>=7 && six<=12 && ele>=0 && ele<=5 && nine>=7 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR18);

        }
        else

        if (four>=0 && four<=6 && fo>=0 && fo<=6 && six>=0 && six<=6 && ele>=0 && ele<=5 && nine>=0 && nine<=5)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR19);

        }
        else

        if (four>=0 && four<=6 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=6 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR20);

        }
        else

        if (four>=0 && four<=6 && fo>=0 && fo<=6 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=6 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR21);


        }
        else

        if (four>=0 && four<=6 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=0 && nine<=5)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR22);

        }
        else

        if (four>=0 && four<=6 && fo>=0 && fo<=6 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=0 && nine<=5)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR23);

        }
        else

        if (four>=0 && four<=6 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=0 && ele<=5 && nine>=0 && nine<=5)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR24);
        }
        else

        if (four>=0 && four<=6 && fo>=0 && fo<=5 && six>=7 && six<=12 && ele>=0 && ele<=5 && nine>=6 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR25);

        }
        else

        if (four>=0 && four<=6 && fo>=0 && fo<=5 && six>=7 && six<=12 && ele>=6 && ele<=12 && nine>=6 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR26);

        }
        else

        if (four>=0 && four<=6 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=0 && ele<=5 && nine>=6 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR27);

        }
        else

        if (four>=0 && four<=6 && fo>=7 && fo<=12 && six>=0 && six<=6 && ele>=0 && ele<=5 && nine>=0 && nine<=5)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR28);

        }
        else

        if (four>=0 && four<=6 && fo>=0 && fo<=6 && six>=0 && six<=6 && ele>=0 && ele<=6 && nine>=0 && nine<=6)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR28);

        }
        else

        if (four>=0 && four<=6 && fo>=7 && fo<=12 && six>=0 && six<=6 && ele>=6 && ele<=12 && nine>=0 && nine<=5)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR29);

        }
        else

        if (four>=0 && four<=6 && fo>=7 && fo<=12 && six>=7 && six<=12 && ele>=0 && ele<=5 && nine>=6 && nine<=12)
        {

            hypnoeffect = context.getResources().getString(R.string.textFACTOR30);

        }
        // A separate chain on three, twl, ff and si. Here si is bounded differently across
        // branches (0–8, 7–12, 8–12 and 9–12), so the first matching branch decides, and unmatched
        // combinations leave dissocia empty.
        if (three>=7 && three<=12 && twl>=0 && twl<=6 && ff>=7 && ff<=12 && si>=0 && si<=8)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR31);

        }
        else

        if (three>=0 && three<=6 && twl>=7 && twl<=12 && ff>=0 && ff<=6 && si>=9 && si<=12)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR32);

        }
        else

        if (three>=7 && three<=12 && twl>=7 && twl<=12 && ff>=0 && ff<=6 && si>=9 && si<=12)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR33);

        }
        else

        if (three>=0 && three<=6 && twl>=0 && twl<=6 && ff>=0 && ff<=6 && si>=0 && si<=8)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR34);

        }
        else

        if (three>=7 && three<=12 && twl>=0 && twl<=6 && ff>=0 && ff<=6 && si>=0 && si<=8)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR35);

        }
        else

        if (three>=7 && three<=12 && twl>=7 && twl<=12 && ff>=7 && ff<=12 && si>=0 && si<=8)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR36);

        }
        else

        if (three>=0 && three<=6 && twl>=7 && twl<=12 && ff>=7 && ff<=12 && si>=0 && si<=8)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR36);

        }
        else

        if (three>=7 && three<=12 && twl>=7 && twl<=12 && ff>=0 && ff<=6 && si>=0 && si<=8)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR37);

        }
        else

        if (three>=7 && three<=12 && twl>=0 && twl<=6 && ff>=7 && ff<=12 && si>=8 && si<=12)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR38);

        }
        else

        if (three>=0 && three<=6 && twl>=0 && twl<=6 && ff>=7 && ff<=12 && si>=7 && si<=12)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR38);

        }
        else

        if (three>=7 && three<=12 && twl>=7 && twl<=12 && ff>=7 && ff<=12 && si>=8 && si<=12)
        {

            dissocia = context.getResources().getString(R.string.textFACTOR39);

        }

        // Depends on eight, ten and twl: eight and twl split at 6/7, and ten at 5/6 in some
        // branches and 6/7 in others, with the first match winning. Example: eight=8, ten=6, twl=3
        // selects textFACTOR42.
        if (eight>=7 && eight<=12 && ten>=6 && ten<=12 && twl>=7 && twl<=12)
        {

            synesthesia = context.getResources().getString(R.string.textFACTOR40);

        }
        else

        if (eight>=0 && eight<=6 && ten>=0 && ten<=6 && twl>=0 && twl<=6)
        {

            synesthesia = context.getResources().getString(R.string.textFACTOR41);

        }
        else

        if (eight>=7 && eight<=12 && ten>=6 && ten<=12 && twl>=0 && twl<=6)
        {

            synesthesia = context.getResources().getString(R.string.textFACTOR42);

        }
        else

        if (eight>=7 && eight<=12 && ten>=0 && ten<=6 && twl>=0 && twl<=6)
        {

            synesthesia = context.getResources().getString(R.string.textFACTOR42);

        }
        else

        if (eight>=0 && eight<=6 && ten>=7 && ten<=12 && twl>=7 && twl<=12)
        {

            synesthesia = context.getResources().getString(R.string.textFACTOR43);

        }
        else

        if (eight>=0 && eight<=6 && ten>=0 && ten<=6 && twl>=7 && twl<=12)
        {

            synesthesia = context.getResources().getString(R.string.textFACTOR44);

        }
        else

        if (eight>=0 && eight<=6 && ten>=7 && ten<=12 && twl>=0 && twl<=6)
        {

            synesthesia = context.getResources().getString(R.string.textFACTOR44);

        }
        else

        if (eight>=7 && eight<=12 && ten>=0 && ten<=6 && twl>=7 && twl<=12)
        {

            synesthesia = context.getResources().getString(R.string.textFACTOR46);

        }

        // Uses two, ten and th. Here two is split into 0–3 and 4–8, so a value of two above 8
        // matches no branch and leaves the section empty. Example: two=2, ten=9, th=3 selects
        // textFACTOR54.
        if (two>=4 && two<=8 && ten>=7 && ten<=12 && th>=7 && th<=12)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR47);

        }
        else

        if (two>=4 && two<=8 && ten>=0 && ten<=6 && th>=7 && th<=12)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR48);

        }
        else

        if (two>=4 && two<=8 && ten>=7 && ten<=12 && th>=7 && th<=12)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR49);

        }
        else

        if (two>=4 && two<=8 && ten>=7 && ten<=12 && th>=0 && th<=6)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR50);

        }
        else

        if (two>=4 && two<=8 && ten>=0 && ten<=6 && th>=0 && th<=6)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR51);

        }
        else

        if (two>=0 && two<=3 && ten>=7 && ten<=12 && th>=7 && th<=12)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR52);

        }
        else

        if (two>=0 && two<=3 && ten>=0 && ten<=6 && th>=7 && th<=12)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR53);

        }
        else

        if (two>=0 && two<=3 && ten>=7 && ten<=12 && th>=0 && th<=6)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR54);

        }
        else

        if (two>=0 && two<=3 && ten>=0 && ten<=6 && th>=0 && th<=6)
        {

            dissociativeExperiences = context.getResources().getString(R.string.textFACTOR55);

        }

        // Factor zero has seven questions; the bands 0–3, 4–8 and 9–14 cover 0 to 14, and any
        // other value leaves dosage empty.
        if (zero>=0 && zero<=3)
        {

            dosage = context.getResources().getString(R.string.textFACTOR56);

        }
        else

        if (zero>=4 && zero<=8)
        {

            dosage = context.getResources().getString(R.string.textFACTOR57);

        }
        else

        if (zero>=9 && zero<=14)
        {

            dosage = context.getResources().getString(R.string.textFACTOR58);

        }

        // Defaults to the dosage text and is replaced only when zero is low (0–3), six, ff and
        // three are high (7–12) and ten is low (0–6). For example, zero=2, six=8, ff=9, three=10,
        // ten=4 takes the replacement.
        String adrenalineDosage = dosage;

        if (zero>=0 && zero<=3 && six>=7 && six<=12 && ff>=7 && ff<=12 && three>=7 && three<=12 && ten>=0 && ten<=6)
            adrenalineDosage = context.getResources().getString(R.string.textFACTOR59);


        // Each section is joined straight after its heading string with no separator; compatible
        // and hypnoeffect share summaryText, and dissocia and synesthesia share firstDetail, with
        // a blank line between them.
        summaryText = context.getResources().getString(R.string.text05_TITLE_002) + compatible;

        summaryText += context.getResources().getString(R.string.text06_TITLE_002) + hypnoeffect;

        firstDetail = context.getResources().getString(R.string.text07_TITLE_002) + dissocia + "\n\n" + synesthesia;

        secondDetail = context.getResources().getString(R.string.text08_TITLE_002) + dissociativeExperiences;

        // thirdDetail carries the dosage text with no heading, unlike the other three outputs.
        thirdDetail = adrenalineDosage;


    }

    /**
     * Uses the same mask-and-weight scoring over 11 questions and three answer columns, and writes
     * introText, title and summaryText. As a public method, a later call overwrites those three
     * fields from the current answer fields.
     */
    public void computeTypeNine()
    {

        int[] fAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_1_009);
        int[] sAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_2_009);
        int[] tAnswers = context.getResources().getIntArray(R.array.PRESSANSWER_3_009);

        int score = 0;

        for (int i=0; i<11; i++)
        {

            if (answersA[i] == 0) { fAnswers[i] = 0; }
            if (answersB[i] == 0) { sAnswers[i] = 0; }
            if (answersC[i] == 0) { tAnswers[i] = 0; }

            score += fAnswers[i] + sAnswers[i] + tAnswers[i];

        }

        introText = context.getResources().getString(R.string.textIT01_009);

        title = context.getResources().getString(R.string.text01_TITLE_009);


        // The bands 30 and above, 15–29, and 14 and below cover every score, so summaryText is
        // always assigned; for example, a score of 15 selects textIT2_009.
        if (score>= 30) { summaryText = context.getResources().getString(R.string.textIT1_009); }
        if (score>= 15  &&  score<=29) { summaryText = context.getResources().getString(R.string.textIT2_009); }
        if (score<= 14 ) { summaryText = context.getResources().getString(R.string.textIT3_009); }


    }

    /**
     * These setters overwrite fields the constructor has already filled, so a value set here
     * replaces the generated text; none of them recomputes anything or changes the other fields.
     */
    public void setSummaryText(String s) { summaryText = s; }

    public void setFirstDetail(String s) { firstDetail = s; }

    public void setSecondDetail(String s) { secondDetail = s; }

    public void setThirdDetail(String s) { thirdDetail = s; }

    public void setTitle(String s) { title = s; }

    public void setHint(String s) { hint = s; }

    public void setTip(String s) { tip = s; }

    public void setNote(String s) { note = s; }

    public void setIntroText(String s) { introText = s; }

}
