package com.draratix.mobile.data.network.entity;

import java.util.List;

import app.environment.BillerInfo;

/** One opco's budget-billing FAQ (the raw resource budget_billing_faq): sections of questions and answers. */
public class BudgetBillingFAQEntity {
    public BillerInfo opco;
    public List<Section> sections;

    public static class Section {
        public String title;
        public List<Question> questions;
    }

    public static class Question {
        public String title;
        public String answer;
    }
}
