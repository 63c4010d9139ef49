/*
 * Holds one list row as string fields, each null until set, with a getter and setter for each
 * field.
 */
package app.ralderix;

/**
 * Data holder class
 *
 */
public class ListDetails {
  /**
   * The fields are package-private, so classes in app.ralderix can also read them directly.
   */
  String caseno = null, name = null, name1=null,
      phone = null , houseno = null,fault=null,Srno=null,date=null,Post=null;
  public String getFault() {
	return fault;
}
public void setFault(String Fault) {
	this.fault = Fault;
}
public String getName1() {
	return name1;
}
public void setName1(String name1) {
	// Prints the value to standard output before storing it, as setName also does.
	System.out.println(name1);
	this.name1 = name1;
}
  public String getName() {
    return name;
  }
  public void setName(final String name) {
	    System.out.println(name);

    this.name = name;
  }

  /**
   * @return the continent
   */
  public String getContinent() {
    // Returns the phone field; the continent pair reads and writes phone.
    return phone;
  }

  /**
   * @param continent
   *          the continent to set
   */
  public void setContinent(final String continent) {
    this.phone = continent;
  }

  /**
   * @return the region
   */
  public String getRegion() {
    // Returns houseno; the region pair is its only accessor.
    return houseno;
  }

  /**
   * @param region
   *          the region to set
   */
  public void setRegion(final String region) {
    this.houseno = region;
  }

  /**
   * @return the code
   */
  public String getCode() {
    // Returns caseno; the code pair is its only accessor.
    return caseno;
  }

  /**
   * @param code
   *          the code to set
   */
  public void setCode(final String code) {
    this.caseno = code;
  }
  
  public String getSrno() {
	    return Srno;
	  }

	  public void setSrno(final String srno) {
	    this.Srno = srno;
	  }
	  public String getdate() {
		    return date;
		  }
	  public void setdate(final String date) {
		    this.date = date;
		  }
	  public String getPost() {
		    return Post;
		  }
	  public void setPost(final String Post) {
		    this.Post = Post;
		  }
}
