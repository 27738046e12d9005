package com.teltarex.security.module.quotation.model;

/**
 * A company's financial report of one period, item by item as the report screen lists them: each
 * figure under its short name and, with a C suffix, the companion value shown beside it; label
 * and date name the period, left and right the periods before and after it.
 */
public class FinancialReportBean {

    public String ae, aeC, ap0, ap0C, ar, arC, beps, bepsC, bgp, bgpC, bi, biC,
            bocaceatbotp, bocaceatbotpC, bocaceateot, bocaceateotC, cabd, cabdC, cabd_ta_r,
            cabd_ta_rC, currency, d, date, dc, deps, depsC, dividend_r, dividend_rC, fc,
            fcC, fe, feC, fe_r, fe_rC, gp, gpC, gross_p_r, gross_p_rC, ia, iaC, ibbl_c,
            ibbl_cC, ibbl_nc, ibbl_ncC, iia, iiaC, ite, iteC, label, left, market_value,
            market_valueC, me, meC, me_r, me_rC, mi0, mi0C, msrai, msraiC, naps, napsC,
            ncfffa, ncfffaC, ncffia, ncffiaC, ncffoa, ncffoaC, nfa0, nfa0C, nfa0_ta_ratio,
            nfa0_ta_ratioC, niicace, niicaceC, np, npC, np_sales_r, np_sales_rC, npatootpc,
            npatootpcC, obi, obiC, oc, ocC, oi, oiC, op_e_r, op_e_rC, pb, pbC, pe_ttm,
            pe_ttmC, right, s, sc, se, seC, se_r, se_rC, spa, spaC, sptaf, sptafC, ta, taC,
            tax_gross_p_r, tax_gross_p_rC, tca, tcaC, tca_ta_r, tca_ta_rC, tcl, tclC,
            tcl_tl_r, tcl_tl_rC, tfa, tfaC, tioercocace, tioercocaceC, tl, tlC, tl_ta_r,
            tl_ta_rC, tnca, tncaC, tnca_ta_r, tnca_ta_rC, tncl, tnclC, tncl_tl_r,
            tncl_tl_rC, toe, toeC, toe_ta_r, toe_ta_rC, toi, toiC, total_capital,
            total_capitalC, triple_e_r, triple_e_rC, tseattpc, tseattpcC;
}
