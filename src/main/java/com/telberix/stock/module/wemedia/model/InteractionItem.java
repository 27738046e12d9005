/*
 * Holds one question-and-answer record: the asker's name and logo, the question and its date, the
 * answer and its date, the company code, name and logo, and an int kind. Each getter and setter
 * pairs with one field and does no checking or conversion.
 */
package com.telberix.stock.module.wemedia.model;

public class InteractionItem {
    /**
     * Both date fields are plain longs, stored and returned unchanged, and read as 0 until set.
     */
    long ans_date;
    String answer;
    String ask_logo;
    String ask_name;
    String company_code;
    String company_logo;
    String company_name;
    String question;
    /**
     * Returned exactly as set and 0 when unset; no kind values are checked here.
     */
    int kind;
    long ask_date;

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getCompany_code() {
        return company_code;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getQuestion() {
        return question;
    }


    public void setQuestion(String question) {
        this.question = question;
    }

    public long getAsk_date() {
        return ask_date;
    }

    public void setAsk_date(long ask_date) {
        this.ask_date = ask_date;
    }

    public String getAsk_name() {
        return ask_name;
    }

    public void setAsk_name(String ask_name) {
        this.ask_name = ask_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getAsk_logo() {
        return ask_logo;
    }

    public void setAsk_logo(String ask_logo) {
        this.ask_logo = ask_logo;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public long getAns_date() {
        return ans_date;
    }

    public void setAns_date(long ans_date) {
        this.ans_date = ans_date;
    }

}
