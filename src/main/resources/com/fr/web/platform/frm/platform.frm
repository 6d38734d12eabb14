<?xml version="1.0" encoding="UTF-8"?>
<java>
 <object class="com.fr.form.main.Form">
  <void property="widgets">
   <array class="com.fr.form.ui.Widget" length="1">
    <void index="0">
     <object class="com.fr.form.ui.ComboBox">
      <void property="widgetName"><string>language</string></void>
      <void property="dictionary">
       <object class="com.fr.data.impl.CustomDictionary">
        <void property="map">
         <void method="put"><string>zh_CN</string><string>中文</string></void>
         <void method="put"><string>en_US</string><string>English</string></void>
        </void>
       </object>
      </void>
     </object>
    </void>
   </array>
  </void>
 </object>
</java>
