/*
 * Evaluates an even function of x by taking |x| and choosing one of three ranges: below 8.5, from
 * 8.5 up to 12.5, and 12.5 or more. Each range has its own flat coefficient table, split into five
 * equal segments. value() turns |x| into a segment index plus a polynomial variable, then runs
 * Horner's rule over that segment's coefficients. The tables are static and only read, and value()
 * keeps no other state, so each call depends on x alone.
 */
package com.tencent.qcloud.tuikit.media.groupchat.asr;

/**
 * Piecewise polynomial approximation of the modified Bessel function I0.
 */
public class I0Bessel {

    /**
     * Five segments of 13 coefficients (65 in all), highest power first; segment k serves t =
     * x²/16 in [k, k+1). The last entry of segment 0 is 1.0, so value(0) returns exactly 1.
     */
    private static final double[] smallRangeCoeffs = new double[]{
            8.524682068201687E-11D,
            2.5966600546497407E-9D,
            7.968999456864018E-8D,
            1.990671040966775E-6D,
            4.0312469446528E-5D,
            0.0006449987160622426D,
            0.007901234576193059D,
            0.07111111110920705D,
            0.4444444444447249D,
            1.7777777777777533D,
            4.000000000000001D,
            4.0D,
            1.0D,
            1.1520919130377196E-10D,
            2.2287613013610985E-9D,
            8.190395193069459E-8D,
            1.9821560631611546E-6D,
            4.033546194091013E-5D,
            0.0006449533097443221D,
            0.007901301261146751D,
            0.07111103816087556D,
            0.444444503190627D,
            1.777777743914645D,
            4.000000013233794D,
            3.9999999968569013D,
            1.0000000003426703D,
            1.547687078051524E-10D,
            1.2685004214732975E-9D,
            9.277686185111423E-8D,
            1.9063070109379044E-6D,
            4.069800438991794E-5D,
            0.0006437044724429807D,
            0.007904474945844498D,
            0.07110505241174936D,
            0.44445280640924756D,
            1.777769493443211D,
            4.000005580882401D,
            3.9999977081165743D,
            1.000000433394932D,
            2.0675200625006794E-10D,
            -6.168955470512568E-10D,
            1.243676591540157E-7D,
            1.5830429403520612E-6D,
            4.2947227560776585E-5D,
            0.0006324986166507344D,
            0.007945447284095393D,
            0.07099432778566186D,
            0.44467219586283D,
            1.7774588182255375D,
            4.000303898625272D,
            3.9998233869142057D,
            1.0000472932961288D,
            2.747568479498271E-10D,
            -3.899147207652133E-9D,
            1.973017048397605E-7D,
            5.965153156196767E-7D,
            5.199297147474899E-5D,
            0.0005732733867543377D,
            0.008229314383653041D,
            0.06999093485872804D,
            0.44726764292723986D,
            1.7726685170014087D,
            4.00629078637127D,
            3.9952750700487845D,
            1.001635434665418D
    };

    /**
     * Five segments of 14 coefficients (70 in all), highest power first, one for each integer part
     * of |x| from 8 to 12; each is a degree-13 polynomial in the fractional part of |x|.
     */
    private static final double[] midRangeCoeffs = new double[]{
            6.785236714494553E-8D,
            4.6266061382821827E-7D,
            6.970313581235407E-6D,
            7.663766346295323E-5D,
            0.0007911351522261269D,
            0.007340120473110381D,
            0.060677114958668836D,
            0.43994941411651567D,
            2.742001709766175D,
            14.28966192174086D,
            59.82060964032071D,
            188.7899868119915D,
            399.8731367825601D,
            427.5641157218048D,
            1.8042097874891098E-7D,
            1.2277164312044637E-6D,
            1.8484393221474274E-5D,
            0.0002029399590009131D,
            0.0020918539850246208D,
            0.01937531565403395D,
            0.15985869016767185D,
            1.1565260527420642D,
            7.189634122420607D,
            37.35477381194748D,
            155.8099316426627D,
            489.5211371158541D,
            1030.9147225169565D,
            1093.5883545113747D,
            4.801730561318749E-7D,
            3.26131784391238E-6D,
            4.907313750816616E-5D,
            0.0005380650667648759D,
            0.005538791829105187D,
            0.05122371748878655D,
            0.42190298621367917D,
            3.0463625987357354D,
            18.895299447327734D,
            97.91518902945546D,
            407.13940115493494D,
            1274.3088990480583D,
            2670.9883037012546D,
            2815.7166284662544D,
            1.2789926338424624E-6D,
            8.671826306760492E-6D,
            0.0001304150882129993D,
            0.0014282247373727478D,
            0.014684070635768789D,
            0.13561403190404187D,
            1.1152592585977394D,
            8.038708855946538D,
            49.76131889589548D,
            257.2684232313529D,
            1066.8543146269567D,
            3328.3874581009636D,
            6948.858659812164D,
            7288.489339821248D,
            3.409350368197033E-6D,
            2.3079025203103375E-5D,
            0.00034691373283901833D,
            0.0037949949772229084D,
            0.038974209677945605D,
            0.35949483804148785D,
            2.952287889353953D,
            21.246564609514287D,
            131.28727387146174D,
            677.3810709329667D,
            2802.3724744545048D,
            8718.573142079826D,
            18141.348781638833D,
            18948.925349296307D
    };

    /**
     * Five segments of 9 coefficients (45 in all), highest power first, indexed by the integer
     * part of t = 60/|x|; each degree-8 polynomial is afterwards scaled by sqrt(t) and e^|x|.
     */
    private static final double[] largeRangeCoeffs = new double[]{
            2.5568678676452704E-15D,
            3.039395379230592E-14D,
            6.334375199109483E-13D,
            1.504129801183301E-11D,
            4.4569436918556543E-10D,
            1.746393051427168E-8D,
            1.0059224011079853E-6D,
            0.00010729838945088577D,
            0.05150322693642528D,
            5.252796399171156E-15D,
            7.202118481421006E-15D,
            7.25614212299048E-13D,
            1.4823121466731044E-11D,
            4.4602670450376247E-10D,
            1.746360006178868E-8D,
            1.0059226091322347E-6D,
            0.00010729838937545111D,
            0.0515032269364373D,
            1.336591735935807E-14D,
            -1.2932643065888545E-13D,
            1.7450199447905602E-12D,
            1.041905120905698E-11D,
            4.580478819805983E-10D,
            1.744240545007355E-8D,
            1.0059461453281293E-6D,
            0.00010729837434500161D,
            0.051503226940658446D,
            5.3771611477352306E-14D,
            -1.139619300641373E-12D,
            1.2858641335221653E-11D,
            -5.980208600457006E-11D,
            7.366689430592951E-10D,
            1.6731837150730355E-8D,
            1.0070831435812128E-6D,
            0.00010729733111203705D,
            0.051503227360726295D,
            3.781949208485893E-14D,
            -4.860049688858804E-13D,
            1.6898350504817224E-12D,
            4.588462432752426E-11D,
            1.2521615963377513E-10D,
            1.895965843775473E-8D,
            1.0020716710561354E-6D,
            0.00010730371198569276D,
            0.05150322383300231D
    };

    /**
     * Negative x gives the same result as -x because only |x| is used. NaN fails both range tests
     * and reaches the last branch with t = NaN; (int) NaN is 0, so segment 0 is read and NaN is
     * returned.
     */
    public static double value(double x) {
        double absx = Math.abs(x);
        double val;

        // Small range: with |x| < 8.5, t = x²/16 stays below 4.515625, so (int) t is 0..4 and the
        // highest index read, i + 12, is at most 64, the last entry of the table.
        if (absx < 8.5D) {
            // 0.0625 is 1/16. For example, x = 5 gives t = 1.5625, which selects segment 1; the
            // polynomial runs in t itself, not in t minus the segment start.
            double t = absx * absx * 0.0625D;
            // The cast binds to t before the multiply, so segment boundaries fall on whole values
            // of t: t = 1.5625 gives 1 × 13 = 13.
            int i = (int) t * 13;
            // Horner's rule: start from the highest-power coefficient and fold in one more per
            // step; 13 values make a degree-12 polynomial.
            val = smallRangeCoeffs[i];
            val = val * t + smallRangeCoeffs[i + 1];
            val = val * t + smallRangeCoeffs[i + 2];
            val = val * t + smallRangeCoeffs[i + 3];
            val = val * t + smallRangeCoeffs[i + 4];
            val = val * t + smallRangeCoeffs[i + 5];
            val = val * t + smallRangeCoeffs[i + 6];
            val = val * t + smallRangeCoeffs[i + 7];
            val = val * t + smallRangeCoeffs[i + 8];
            val = val * t + smallRangeCoeffs[i + 9];
            val = val * t + smallRangeCoeffs[i + 10];
            val = val * t + smallRangeCoeffs[i + 11];
            val = val * t + smallRangeCoeffs[i + 12];
            return val;
        } else if (absx < 12.5D) {
            // absx is non-negative here, so truncation gives whole in 8..12.
            int whole = (int) absx;
            double frac = absx - whole;
            // For example, x = 10.3 gives whole 10, frac about 0.3 and offset 28, reading entries
            // 28..41. whole = 12 gives offset 56, whose last entry, 69, is the end of the table.
            int offset = (whole - 8) * 14;
            val = midRangeCoeffs[offset];
            val = val * frac + midRangeCoeffs[offset + 1];
            val = val * frac + midRangeCoeffs[offset + 2];
            val = val * frac + midRangeCoeffs[offset + 3];
            val = val * frac + midRangeCoeffs[offset + 4];
            val = val * frac + midRangeCoeffs[offset + 5];
            val = val * frac + midRangeCoeffs[offset + 6];
            val = val * frac + midRangeCoeffs[offset + 7];
            val = val * frac + midRangeCoeffs[offset + 8];
            val = val * frac + midRangeCoeffs[offset + 9];
            val = val * frac + midRangeCoeffs[offset + 10];
            val = val * frac + midRangeCoeffs[offset + 11];
            val = val * frac + midRangeCoeffs[offset + 12];
            val = val * frac + midRangeCoeffs[offset + 13];
            return val;
        } else {
            // Large range |x| ≥ 12.5: t = 60/|x| lies in (0, 4.8] and shrinks as |x| grows. For
            // example, |x| = 20 gives t = 3 and offset 27, |x| = 12.5 gives offset 36 (last index
            // 44), and every |x| above 60 uses segment 0.
            double t = 60.0D / absx;
            int offset = (int) t * 9;
            val = largeRangeCoeffs[offset];
            val = val * t + largeRangeCoeffs[offset + 1];
            val = val * t + largeRangeCoeffs[offset + 2];
            val = val * t + largeRangeCoeffs[offset + 3];
            val = val * t + largeRangeCoeffs[offset + 4];
            val = val * t + largeRangeCoeffs[offset + 5];
            val = val * t + largeRangeCoeffs[offset + 6];
            val = val * t + largeRangeCoeffs[offset + 7];
            val = val * t + largeRangeCoeffs[offset + 8];
            // sqrt(t) equals sqrt(60/|x|); together with e^|x| on the next line, the result grows
            // like e^|x| / sqrt(|x|) times the polynomial.
            val = val * Math.sqrt(t);
            // Math.exp returns Infinity once |x| passes about 709.78, so the result becomes
            // Infinity from there on.
            val = val * Math.exp(absx);
            return val;
        }
    }
}
