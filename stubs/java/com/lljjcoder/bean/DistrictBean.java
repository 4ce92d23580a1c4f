// Stand-in for the com.lljjcoder city picker, which no registry here serves: a district. The
// picker here chooses province and city only, so it reports no district (null).
package com.lljjcoder.bean;

public class DistrictBean {
}
