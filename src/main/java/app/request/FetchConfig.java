package app.request;

import di.f_2;
import di.h_2;

import java.util.List;

import xh.b_2;
import xh.c_2;
import xh.k_2;
import xh.m_2;
import xh.p_2;
import xh.r_2;
import xh.t_2;

/**
 * Holds a config plus eleven rule tables. All fields are final, so a FetchConfig never swaps a
 * table after construction.
 */
public class FetchConfig {
    public final f_2 config;

    public final h_2.e_2<c_2, List<xh.a_2>> firstRules;

    public final h_2.e_2<b_2, List<xh.a_2>> secondRules;

    public final h_2.e_2<xh.h_2, List<xh.a_2>> thirdRules;

    /**
     * The fourth, fifth, sixth and eighth tables share the key type m_2, so only their constructor
     * position tells them apart.
     */
    public final h_2.e_2<m_2, List<xh.a_2>> fourthRules;

    public final h_2.e_2<m_2, List<xh.a_2>> fifthRules;

    public final h_2.e_2<m_2, List<xh.a_2>> sixthRules;

    public final h_2.e_2<xh.f_2, List<xh.a_2>> seventhRules;

    /**
     * Unlike the other tables, this one maps each key to a single xh.a_2.b_2.c_2 value, not a
     * list.
     */
    public final h_2.e_2<m_2, xh.a_2.b_2.c_2> eighthRules;

    public final h_2.e_2<t_2, List<xh.a_2>> ninthRules;

    public final h_2.e_2<p_2, List<xh.a_2>> tenthRules;

    public final h_2.e_2<r_2, List<xh.a_2>> eleventhRules;

    public FetchConfig(f_2 config,
                       h_2.e_2<k_2, Integer> counts,
                       h_2.e_2<c_2, List<xh.a_2>> firstRules,
                       h_2.e_2<b_2, List<xh.a_2>> secondRules,
                       h_2.e_2<xh.h_2, List<xh.a_2>> thirdRules,
                       h_2.e_2<m_2, List<xh.a_2>> fourthRules,
                       h_2.e_2<m_2, List<xh.a_2>> fifthRules,
                       h_2.e_2<m_2, List<xh.a_2>> sixthRules,
                       h_2.e_2<xh.f_2, List<xh.a_2>> seventhRules,
                       h_2.e_2<m_2, xh.a_2.b_2.c_2> eighthRules,
                       h_2.e_2<t_2, List<xh.a_2>> ninthRules,
                       h_2.e_2<p_2, List<xh.a_2>> tenthRules,
                       h_2.e_2<r_2, List<xh.a_2>> eleventhRules) {
        this.config = config;
        this.firstRules = firstRules;
        this.secondRules = secondRules;
        this.thirdRules = thirdRules;
        this.fourthRules = fourthRules;
        this.fifthRules = fifthRules;
        this.sixthRules = sixthRules;
        this.seventhRules = seventhRules;
        this.eighthRules = eighthRules;
        this.ninthRules = ninthRules;
        this.tenthRules = tenthRules;
        this.eleventhRules = eleventhRules;
    }

}
