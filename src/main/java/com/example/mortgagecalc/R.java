package com.example.mortgagecalc;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131034145;

    public static int white = 2131034701;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131165287;

    public static int ic_launcher_foreground = 2131165288;

    private drawable() {
    }
  }

  public static final class id {
    public static int editTextDown = 2131230892;

    public static int editTextPrice = 2131230893;

    public static int editTextRate = 2131230894;

    public static int seekBar = 2131231082;

    public static int textLabelDown = 2131231145;

    public static int textLabelLoan = 2131231146;

    public static int textLabelPayment = 2131231147;

    public static int textLabelPrice = 2131231148;

    public static int textLabelRate = 2131231149;

    public static int textLabelTerm = 2131231150;

    public static int textViewDown = 2131231155;

    public static int textViewLoan = 2131231156;

    public static int textViewPayment = 2131231157;

    public static int textViewPrice = 2131231158;

    public static int textViewRate = 2131231159;

    public static int textViewTerm = 2131231160;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_main = 2131427356;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131492864;

    public static int ic_launcher_round = 2131492865;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131623964;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_MortgageCalc = 2131689587;

    public static int Theme_MortgageCalc = 2131690046;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2131820544;

    public static int data_extraction_rules = 2131820545;

    private xml() {
    }
  }
}
