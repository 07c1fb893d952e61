/*
 * Turns an athletics XML string into lists of sports and upcoming games using android.sax
 * callbacks. Each parse method builds a listener tree under a "data" root. It binds one mutable
 * item that all field listeners share, plus an end-of-element listener that is given the result
 * list, then runs a single parse over the stored string.
 */
package com.elvivan.icampus.android.yale;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;

import java.util.ArrayList;
import java.util.List;

public final class AthleticsParser extends BaseParser {
  private String xml;

  public AthleticsParser(String xml) {
      this.xml = xml;
  }
	
  public final List parseSports()
  {

  	// One Sport is reused for every sport element. The name and code listeners overwrite it and
  	// SportEndListener appends a copy, so a field missing from one element keeps the previous
  	// element's value.
  	final Sport currentItem = new Sport();

  	RootElement root = new RootElement("data");
  	final List sports = new ArrayList();
  	Element item = root.getChild("sports").getChild("sport");
      
  	item.setEndElementListener(new SportEndListener(this, sports, currentItem));

  	item.getChild("name").setEndTextElementListener(new SportNameListener(this, currentItem));
  	item.getChild("code").setEndTextElementListener(new SportCodeListener(this, currentItem));
  	
  	// Any parse exception is rethrown unchecked, so the caller gets no partial list.
  	try {
  		Xml.parse(this.xml, root.getContentHandler());
  	} catch (Exception e) {
  		throw new RuntimeException(e);
  	}
  	
  	return sports;
  }
  
  public final List parseUpcomingGames()
  {

  	// The same shared-item pattern as parseSports: each game element's child texts go to listeners
  	// on one EventBuilder, and ListAddEndListener, given the games list, runs as each game element
  	// closes.
  	final EventBuilder currentItem = new EventBuilder();

  	RootElement root = new RootElement("data");
  	final List games = new ArrayList();
  	Element item = root.getChild("upcoming_games").getChild("game");
      
  	item.setEndElementListener(new ListAddEndListener(this,games,  currentItem));

  	item.getChild("sport").setEndTextElementListener(new TitleSetListener(this, currentItem));
  	item.getChild("title").setEndTextElementListener(new UrlSetListener(this, currentItem));
  	item.getChild("location").setEndTextElementListener(new TypeSetListener(this, currentItem));
  	item.getChild("datetime").setEndTextElementListener(new ThumbnailSetListener(this, currentItem));
  	item.getChild("homeImageURL").setEndTextElementListener(new DescriptionSetListener(this, currentItem));  		
  	item.getChild("awayImageURL").setEndTextElementListener(new AwayImageUrlListener(this, currentItem));
  	
  	
  	try {
  		Xml.parse(this.xml, root.getContentHandler());
  	} catch (Exception e) {
  		throw new RuntimeException(e);
  	}
  	
  	return games;
  }
}
